package app.timing;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DurationFormatterTest {

    private static String format(long ns) {
        return DurationFormatter.formatDuration$default(DurationFormatter.instance, ns, null, 0, null);
    }

    @Test
    public void printsFourSignificantDigitsInTheLargestWholeUnit() {
        assertEquals("1.500 ms", format(1_500_000L));
        assertEquals("1.500 min", format(90_000_000_000L));
        assertEquals("999.0 ns", format(999L));
        assertEquals("1.500 d", format(36L * 3600 * 1_000_000_000L));
    }

    @Test
    public void negativeDurationsStayInNanoseconds() {
        assertEquals("-5000 ns", format(-5000L));
    }
}
