package app.music.switcher;

import android.os.SystemClock;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RetryPolicyTest {

    @Test
    public void refusesTheFourthCloseCallUntilTheWindowPassesTheLastAllowedOne() {
        SystemClock.sleep(5_000);
        RetryPolicy policy = new RetryPolicy(3, 1_000);
        assertTrue(policy.tryRetry());
        assertEquals(0, policy.retryCount);
        assertTrue(policy.tryRetry());
        assertTrue(policy.tryRetry());
        assertFalse(policy.tryRetry());
        SystemClock.sleep(999);
        assertFalse(policy.tryRetry());
        SystemClock.sleep(1_000);
        assertTrue(policy.tryRetry());
        assertEquals(0, policy.retryCount);
    }
}
