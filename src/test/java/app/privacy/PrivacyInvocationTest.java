package app.privacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.kwai.privacykit.proxy.generate.DeviceProxy;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrivacyInvocationTest {

    // A guarded system call of the disabled category (the device serial) never runs and answers its fallback.
    // A call of the license category runs; if it fails with a checked error the caller gets the fallback,
    // an unchecked one reaches the caller.
    @Test
    public void disabledCallsAnswerTheFallbackAndOnlyCheckedFailuresAreSwallowed() {
        assertEquals("", DeviceProxy.getSerial("test"));
        AtomicInteger calls = new AtomicInteger();
        assertEquals("fallback", PrivacyInvocationFactory.create("device", "Test#disabled",
                () -> "value" + calls.incrementAndGet(), "fallback", "test", "DISABLE", null).invoke());
        assertEquals(0, calls.get());

        assertEquals("value1", PrivacyInvocationFactory.create("device", "Test#allowed",
                () -> "value" + calls.incrementAndGet(), "fallback", "test", "LICENSE", null).invoke());
        assertEquals("fallback", PrivacyInvocationFactory.<String, IOException>create("device", "Test#allowed",
                () -> { throw new IOException("no device"); }, "fallback", "test", "LICENSE", null).invoke());
        assertThrows(IllegalStateException.class, () -> PrivacyInvocationFactory.<String, RuntimeException>create("device",
                "Test#allowed", () -> { throw new IllegalStateException("bug"); }, "fallback", "test", "LICENSE", null).invoke());
    }
}
