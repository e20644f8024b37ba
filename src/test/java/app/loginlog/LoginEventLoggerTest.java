package app.loginlog;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LoginEventLoggerTest {

    // A login on a page without a URL (the notifier passes the activity's URL, empty for most pages)
    // still logs its login result event.
    @Test
    public void aLoginFromAPageWithoutAUrlIsLogged() {
        LoginEventLogger.logLoginResultWithPlatform(null, "PHONE", 0, "", 7, "", null, "session");

        assertTrue(ShadowLog.getLogsForTag("EventLogger").stream()
                .anyMatch(log -> log.msg.startsWith("logTaskEventForPage [306574")));
    }
}
