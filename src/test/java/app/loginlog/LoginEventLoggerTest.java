package app.loginlog;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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

    // A Kuaishou login event logged from an activity goes with its page.
    @Test
    public void aKwaiLoginEventGoesWithItsPage() {
        LoginPageEventLogger.INSTANCE.logKwaiLogin(1, null, Robolectric.buildActivity(Activity.class).get());

        assertTrue(ShadowLog.getLogsForTag("EvmeroClient").stream()
                .anyMatch(log -> log.msg.contains("action=KWAI_LOGIN") && log.msg.contains("page=KUAISHOU_LOGIN")));
    }
}
