package common.util;

import static org.junit.Assert.*;

import java.util.TimeZone;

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
    public void underAnHourIgnoresAHalfHourDeviceZone() {
        // As on a device in India, whose zone was the default when the formatter was made.
        TimeFormatter.MS_DOUBLE_FORMAT.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
        assertEquals("01:05", TimeFormatter.formatDuration(65_000L));
    }

    @Test
    public void minutesSecondsLeavesMinutesUncapped() {
        assertEquals("62:05", TimeFormatter.formatMinutesSeconds(3_725_000L));
        assertEquals("1:05", TimeFormatter.formatMinutesSeconds(65_000L));
        assertEquals("0:00", TimeFormatter.formatMinutesSeconds(999L));
    }
}
