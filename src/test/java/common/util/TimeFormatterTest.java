package common.util;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimeFormatterTest {

    @Test
    public void anHourOrMorePrintsHoursInGmt() {
        assertEquals("01:02:05", TimeFormatter.formatDuration(3_725_000L));
        assertEquals("01:00:00", TimeFormatter.formatDuration(3_600_000L));
    }

    @Test
    public void minutesSecondsLeavesMinutesUncapped() {
        assertEquals("62:05", TimeFormatter.formatMinutesSeconds(3_725_000L));
        assertEquals("1:05", TimeFormatter.formatMinutesSeconds(65_000L));
        assertEquals("0:00", TimeFormatter.formatMinutesSeconds(999L));
    }
}
