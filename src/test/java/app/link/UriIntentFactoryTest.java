package app.link;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.kwai.sdk.switchconfig.ConfigPriority;
import com.kwai.sdk.switchconfig.SwitchConfigManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import plugin3.ServiceLocator;

@RunWith(RobolectricTestRunner.class)
public class UriIntentFactoryTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final UriIntentFactory factory = ServiceLocator.get(1725753642);

    @After
    public void tearDown() {
        setRewriteRules("");
    }

    private static void setRewriteRules(String rules) {
        JsonObject config = new JsonObject();
        config.addProperty("ARKMerDoodleTargetUrl", rules);
        SwitchConfigManager.getInstance().updateConfig(config, ConfigPriority.LOW);
    }

    private String webPage(String link) {
        return factory.createIntent(context, Uri.parse(link)).getStringExtra("KEY_URL");
    }

    // A web link, or the page of a web-container link, that starts with a rewrite rule's target from the
    // switch config opens the rule's page instead, with the link's query and the link itself as fallbackUrl;
    // other links open as they are.
    @Test
    public void webLinksMatchingARewriteRuleOpenTheReplacementPage() {
        setRewriteRules("[{\"targetUrl\":\"https://m.example.com/a\",\"replaceUrl\":\"https://m.example.com/new\"}]");
        assertEquals("https://m.example.com/new?x=1&fallbackUrl=https%3A%2F%2Fm.example.com%2Fa%3Fx%3D1",
                webPage("https://m.example.com/a?x=1"));
        assertEquals("https://m.example.com/new?y=2&fallbackUrl=https%3A%2F%2Fm.example.com%2Fa%3Fy%3D2",
                webPage("hostapp://yodaweb?url=" + Uri.encode("https://m.example.com/a?y=2")));
        assertEquals("https://m.example.com/b?x=1", webPage("https://m.example.com/b?x=1"));
    }

    // A matching link without a query adds none to the replacement page, only the fallbackUrl.
    @Test
    public void aRewrittenLinkWithoutQueryGetsOnlyTheFallbackUrl() {
        setRewriteRules("[{\"targetUrl\":\"https://m.example.com/a\",\"replaceUrl\":\"https://m.example.com/new\"}]");
        assertEquals("https://m.example.com/new?fallbackUrl=https%3A%2F%2Fm.example.com%2Fa",
                webPage("https://m.example.com/a"));
    }

    // A host-app link that no screen of this app opens goes to the partner app without a word; with
    // noReplace=1, or for a work link, the user is told to download the app instead (with the support
    // account for the customer-service session).
    @Test
    public void hostAppLinksGoToThePartnerAppUnlessReplacingIsOff() {
        assertNull(factory.createIntent(context, Uri.parse("hostapp://profile/1")));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getTextOfLatestToast());

        factory.createIntent(context, Uri.parse("hostapp://profile/1?noReplace=1"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请下载示例APP", ShadowToast.getTextOfLatestToast());

        factory.createIntent(context, Uri.parse("hostapp://work/chat?sessionId=40300103"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请下载示例APP，示例客服官方账号：40300103", ShadowToast.getTextOfLatestToast());
    }
}
