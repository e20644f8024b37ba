package leia.metrics;

import static org.junit.Assert.assertTrue;

import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

@RunWith(RobolectricTestRunner.class)
public class LeiaEventListenerTest {

    // A TLS handshake's start and end are kept, so its timing is not reported as zero.
    @Test
    public void theTlsHandshakeTimesAreKept() {
        Call call = new OkHttpClient().newCall(new Request.Builder().url("https://localhost/page").build());
        LeiaEventListener listener = new LeiaEventListener(null);

        listener.secureConnectStart(call);
        SystemClock.sleep(5);
        listener.secureConnectEnd(call, null);

        assertTrue(listener.metrics.secureConnectStartMs > 0);
        assertTrue(listener.metrics.secureConnectEndMs > listener.metrics.secureConnectStartMs);
    }
}
