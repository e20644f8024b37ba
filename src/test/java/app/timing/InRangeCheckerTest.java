package app.timing;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InRangeCheckerTest {

    private static Range<Long> range(long lower, long upper) {
        return new Range<Long>() {
            @Override
            public Long getLower() {
                return lower;
            }

            @Override
            public Long getUpper() {
                return upper;
            }
        };
    }

    @Test
    public void fitsOnlyWhenSomeRangeHoldsBothEndsInclusively() {
        InRangeChecker checker = InRangeChecker.INSTANCE;
        assertTrue(checker.invoke(2L, 5L, Arrays.asList(range(2, 5))));
        assertFalse(checker.invoke(2L, 5L, Arrays.asList(range(3, 5))));
        assertFalse(checker.invoke(2L, 6L, Arrays.asList(range(2, 5))));
        assertTrue(checker.invoke(2L, 6L, Arrays.asList(range(3, 5), range(0, 10))));
        assertFalse(checker.invoke(2L, 5L, Collections.emptyList()));
    }
}
