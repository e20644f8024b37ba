package app.log;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.velbeno.gifshow.log.LogManager;
import plugin3.ServiceLocator;

@RunWith(RobolectricTestRunner.class)
public class LogSessionTest {

    // The app's log service keeps no pages: no session, and an empty page cache without a first page.
    @Test
    public void theLogServiceHasNoPagesAndADetachedPageLosesItsSession() {
        LogManager logManager = ServiceLocator.get(1261527171);
        assertNull(logManager.getCurrentSession());
        LogPageCache cache = logManager.getCurrentPageCache();
        assertTrue(cache.getPages().isEmpty());
        assertNull(cache.getFirstPage());
        assertTrue(logManager.getPageCaches().isEmpty());

        LogSession session = new LogSession();
        LogPage page = new LogPage();
        page.owner = session;
        session.detachPage(page);
        assertNull(page.owner);
    }
}
