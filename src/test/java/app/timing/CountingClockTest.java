package app.timing;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CountingClockTest {

    // Each reading advances the clock by what its source gives, so two readings are that far apart.
    @Test
    public void twoReadingsAreOneSourceStepApart() {
        CountingClock clock = new CountingClock(() -> 5L);

        long start = (Long) clock.invoke();
        long end = (Long) clock.invoke();

        assertEquals(5L, end - start);
    }
}
