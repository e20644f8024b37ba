package app.analytics;

import static org.junit.Assert.*;

import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.webview.session.ContainerSession;
import app.webview.session.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SessionLoggerTest {

    // The web view's container session logs its page's load: stages are timed from the user's click
    // (page start, creation) or from the web view's creation (loading stages); a start stage without a
    // click, or a loading stage before creation, keeps its time but gets no stage time.
    @Test
    public void loadStagesAreTimedFromTheClickAndFromCreation() {
        SessionLogger session = new ContainerSession().getSessionLogger();
        session.recordLoadEventAt("page_show", 900L);
        session.recordLoadEventAt("start_load", 950L);
        assertFalse(session.hasCreatedEvent());
        session.recordLoadEventAt("user_click", 1000L);
        session.recordLoadEventAt("page_start", 1100L);
        session.recordLoadEventAt("created", 1300L);
        session.recordLoadEventAt("did_end_load", 1800L);

        assertEquals(Map.of("webview_page_start", 100L, "webview_created", 300L, "webview_did_end_load", 500L),
                session.getLoadTimeline().stageTimes);
        assertEquals(950L, session.getLoadTimeline().getEventTime("start_load"));
        assertTrue(session.hasCreatedEvent());
    }

    // Load events that come before the web view knows its url wait; the url then makes the session's
    // page (its host the page id, the referring url its refer page), and the waiting events reach the
    // load reporter in order, which names the page's load by the last one. Events off the report list
    // never wait.
    @Test
    public void eventsWaitForTheUrlAndThenReachTheLoadReporter() throws Exception {
        SessionLogger session = new ContainerSession().getSessionLogger();
        session.recordLoadEvent("page_start");
        session.recordLoadEvent("first_paint");
        session.recordLoadEvent("created");
        assertEquals(2, session.pendingLoadEvents.size());

        session.setWebViewUrlInfo("https://m.example.test/page?id=1", "https://m.example.test/home", null);
        CountDownLatch reported = new CountDownLatch(1);
        SessionManager.instance.getMessageManager().webViewLoadScheduler.scheduleDirect(reported::countDown);
        assertTrue(reported.await(10, TimeUnit.SECONDS));

        assertEquals("m.example.test", session.pageInfo.pageId);
        assertEquals("https://m.example.test/page?id=1", session.getUrlPackage().page2);
        assertEquals("https://m.example.test/home", session.getLoadStatEvent().referUrlPackage.page2);
        assertEquals("CREATED", session.pageInfo.mLoadEventName);
    }
}
