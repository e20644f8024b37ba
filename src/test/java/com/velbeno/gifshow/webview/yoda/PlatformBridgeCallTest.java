package com.velbeno.gifshow.webview.yoda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;

import com.kwai.yoda.bridge.YodaBaseWebView;
import com.velbeno.gifshow.webview.KwaiYodaWebViewActivity;
import com.velbeno.gifshow.webview.yoda.view.KwaiYodaWebViewFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

// A page's "platform" module calls: its toasts and bottom sheets go to the "dialog" module (AlertDialogHandler),
// its clipboard and client logs to the "hybrid" module (HybridBridgeImpl).
@RunWith(RobolectricTestRunner.class)
public class PlatformBridgeCallTest {

    private ShadowWebView webView;
    private YodaBaseWebView.JavascriptBridge bridge;

    @Before
    public void openPage() {
        KwaiYodaWebViewActivity activity = Robolectric.buildActivity(KwaiYodaWebViewActivity.class,
                KwaiYodaWebViewActivity.intentBuilder(RuntimeEnvironment.getApplication(), "https://localhost/page").build()).setup().get();
        KwaiYodaWebViewFragment fragment = (KwaiYodaWebViewFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        webView = shadowOf(fragment.getYodaWebView());
        bridge = (YodaBaseWebView.JavascriptBridge) webView.getJavascriptInterface("__yodaBridge__");
    }

    // The page's last answer (showToast and clearClipBoard answer nothing).
    private String call(String command, String params) throws Exception {
        bridge.callAsync("platform", command, params, "cb-" + command);
        shadowOf(Looper.getMainLooper()).idle();
        return webView.getLastEvaluatedJavascript();
    }

    @Test
    public void showToastShowsThePagesText() throws Exception {
        call("showToast", "{\"type\":\"success\",\"text\":\"Saved\"}");
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void getClipBoardAnswersTheClipboardTextAndClearClipBoardEmptiesIt() throws Exception {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("", "copied code 42"));

        String answer = call("getClipBoard", "{}");
        assertTrue(answer, answer.contains("\"cb-getClipBoard\"") && answer.contains("\\\"text\\\":\\\"copied code 42\\\""));

        call("clearClipBoard", "{}");
        assertFalse(clipboard.hasPrimaryClip());
    }

    @Test
    public void setClientLogHandsThePagesEventToTheEventLogger() throws Exception {
        String answer = call("setClientLog", "{\"type\":\"addCustomEvent\",\"data\":{\"key\":\"buy_click\",\"value\":\"item 7\"}}");
        assertTrue(answer, answer.contains("\"cb-setClientLog\"") && answer.contains("\\\"result\\\":1"));
        boolean logged = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            logged |= "buy_click: item 7".equals(item.msg);
        }
        assertTrue(logged);
    }

    @Test
    public void showBottomSheetShowsThePagesOptionsAndAnswersThePickedOne() throws Exception {
        bridge.callAsync("platform", "showBottomSheet", "{\"title\":\"Share to\",\"options\":["
                + "{\"type\":0,\"text\":\"Friends\",\"value\":\"friends\"},{\"type\":1,\"text\":\"Report\",\"value\":\"report\"}]}", "cb1");
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog sheet = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Share to", shadowOf(sheet).getTitle().toString());
        assertEquals("Friends", shadowOf(sheet).getItems()[0].toString());
        assertEquals("Report", shadowOf(sheet).getItems()[1].toString());

        shadowOf(sheet).clickOnItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        String answer = webView.getLastEvaluatedJavascript();
        assertTrue(answer, answer.contains("\"cb1\"") && answer.contains("\\\"target\\\":\\\"report\\\"")
                && answer.contains("\\\"result\\\":1"));
    }

    // A page's postJsEvent reaches the other open page's JS as an event of that type with its data.
    @Test
    public void postJsEventReachesTheOtherOpenPage() throws Exception {
        KwaiYodaWebViewActivity other = Robolectric.buildActivity(KwaiYodaWebViewActivity.class,
                KwaiYodaWebViewActivity.intentBuilder(RuntimeEnvironment.getApplication(), "https://localhost/other").build()).setup().get();
        ShadowWebView otherPage = shadowOf(((KwaiYodaWebViewFragment) other.getSupportFragmentManager().findFragmentById(android.R.id.content)).getYodaWebView());

        call("postJsEvent", "{\"type\":\"stockChanged\",\"data\":\"{\\\"left\\\":2}\"}");
        String heard = otherPage.getLastEvaluatedJavascript();
        assertTrue(heard, heard != null && heard.contains("\"stockChanged\"") && heard.contains("{\\\"left\\\":2}"));
    }
}
