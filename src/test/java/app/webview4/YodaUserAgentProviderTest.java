package app.webview4;

import static org.junit.Assert.*;

import android.app.Application;
import android.util.DisplayMetrics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.velbeno.gifshow.webview.yoda.utils.YodaWebConstants;

import appcontext.AppContextHolder;

@RunWith(RobolectricTestRunner.class)
public class YodaUserAgentProviderTest {

    // The web user agent names the Yoda version, the app's product and version and the status bar
    // height, then the page details: net type, flags, locale, screen size, carrier and
    // the low-memory flag.
    @Test
    public void userAgentCarriesTheAppTokens() {
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.setApplication(app);
        String version = AppContextHolder.VERSION;
        AppContextHolder.VERSION = "12.3.40";
        YodaWebConstants.memoryStatus.status = "low";
        YodaUserAgentProvider provider = new YodaUserAgentProvider();
        String ua;
        String details;
        try {
            ua = provider.appendYodaVersion(app, new StringBuilder("Mozilla/5.0")).toString();
            details = provider.appendAgentDetails(app, null, new StringBuilder(), "https://m.example.com/a").toString();
        } finally {
            AppContextHolder.VERSION = version;
            YodaWebConstants.memoryStatus.status = "normal";
        }

        assertTrue(ua, ua.startsWith("Mozilla/5.0 Yoda/3.2.18-rc2 Kwai/12.3.40 StatusHT/"));
        assertTrue(details, details.startsWith(" NetType/"));
        assertTrue(details, details.contains(" ISLP/0 ISDM/0 ISLB/0 locale/"));
        DisplayMetrics metrics = app.getResources().getDisplayMetrics();
        assertTrue(details, details.contains(" SHP/" + metrics.heightPixels + " SWP/" + metrics.widthPixels));
        assertTrue(details, details.matches(".* CT/-?\\d+ ISLM/1"));
    }
}
