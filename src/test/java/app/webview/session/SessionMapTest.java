package app.webview.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.kwai.yoda.bridge.YodaBaseWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SessionMapTest {

    // Each web view's container session registers in the shared session registry under its id; the
    // registry keeps only the ten newest sessions, so the eleventh page drops the first one.
    @Test
    public void theSessionRegistryKeepsTheTenNewestPages() {
        SessionManager.sessionMap.clear();
        Context app = RuntimeEnvironment.getApplication();
        ContainerSession first = new YodaBaseWebView(app).getContainerSession();
        ContainerSession second = new YodaBaseWebView(app).getContainerSession();
        for (int i = 0; i < 8; i++) {
            new YodaBaseWebView(app).getContainerSession();
        }
        assertEquals(10, SessionManager.sessionMap.size());
        assertSame(first, SessionManager.sessionMap.get(first.getSessionId()));

        ContainerSession eleventh = new YodaBaseWebView(app).getContainerSession();
        assertEquals(10, SessionManager.sessionMap.size());
        assertFalse(SessionManager.sessionMap.containsKey(first.getSessionId()));
        assertTrue(SessionManager.sessionMap.containsKey(second.getSessionId()));
        assertTrue(SessionManager.sessionMap.containsValue(eleventh));
    }
}
