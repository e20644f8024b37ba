package app.preload2;

import static org.junit.Assert.*;

import app.jsbridge.ErrorInfo;
import app.jsbridge.HttpResponse;
import app.jsbridge.HttpResponseListener;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SuccessNotifierTest {

    private final RequestKey key = new RequestKey("api");

    @After
    public void tearDown() {
        PreloadManager.pending.remove(key);
    }

    // While a network thread settles another request under the manager's lock, the posted notifier
    // waits for it before it reads and changes the pending map, then hands the response over.
    @Test
    public void theNotifierWaitsForTheManagerLockBeforeTouchingPendingRequests() throws Exception {
        List<String> bodies = new ArrayList<>();
        PreloadManager.pending.put(key, new HttpResponseListener() {
            @Override
            public void onHttpError(ErrorInfo errorInfo) {
            }

            @Override
            public void onHttpResponse(HttpResponse httpResponse) {
                synchronized (bodies) {
                    bodies.add(httpResponse.body);
                }
            }
        });
        HttpResponse response = new HttpResponse();
        response.body = "{}";
        Thread notifier = new Thread(new SuccessNotifier(key, response));
        synchronized (PreloadManager.instance) {
            notifier.start();
            notifier.join(300);
            assertTrue(notifier.isAlive());
            synchronized (bodies) {
                assertTrue(bodies.isEmpty());
            }
        }
        notifier.join(5000);
        assertFalse(notifier.isAlive());
        assertEquals(List.of("{}"), bodies);
        assertFalse(PreloadManager.pending.containsKey(key));
    }
}
