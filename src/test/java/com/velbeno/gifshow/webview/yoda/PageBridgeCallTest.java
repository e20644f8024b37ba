package com.velbeno.gifshow.webview.yoda;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.kwai.yoda.bridge.YodaBaseWebView;
import com.velbeno.gifshow.webview.KwaiYodaWebViewActivity;
import com.velbeno.gifshow.webview.yoda.view.KwaiYodaWebViewFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class PageBridgeCallTest {

    // A page in the web container calls the app's "tool" module through its JS bridge, and the
    // module's answer comes back to the page's callback; a name no module has answers an error.
    @Test
    public void aPageCallReachesTheToolModuleAndGetsItsAnswer() throws Exception {
        KwaiYodaWebViewActivity activity = open("https://localhost/page");
        KwaiYodaWebViewFragment fragment = page(activity);
        ShadowWebView webView = shadowOf(fragment.getYodaWebView());
        YodaBaseWebView.JavascriptBridge bridge = (YodaBaseWebView.JavascriptBridge) webView.getJavascriptInterface("__yodaBridge__");

        bridge.callAsync("tool", "setLocalStorage", "{\"namespace\":\"shop\",\"key\":\"cart\",\"value\":\"3\"}", "cb1");
        bridge.callAsync("tool", "getLocalStorage", "{\"namespace\":\"shop\",\"key\":\"cart\"}", "cb2");
        shadowOf(Looper.getMainLooper()).idle();
        String answer = webView.getLastEvaluatedJavascript();
        assertTrue(answer, answer.contains("\"cb2\"") && answer.contains("\\\"value\\\":\\\"3\\\"") && answer.contains("\\\"result\\\":1"));

        bridge.callAsync("tool", "noSuchMethod", "{}", "cb3");
        shadowOf(Looper.getMainLooper()).idle();
        answer = webView.getLastEvaluatedJavascript();
        assertTrue(answer, answer.contains("\"cb3\"") && answer.contains("\\\"result\\\":200"));
    }

    // A page's tool.loadUrlOnNewPage opens the web container for that URL (the ad plugin declines it).
    @Test
    public void loadUrlOnNewPageOpensTheWebContainerForTheUrl() throws Exception {
        KwaiYodaWebViewActivity activity = open("https://localhost/page");
        KwaiYodaWebViewFragment fragment = page(activity);
        YodaBaseWebView.JavascriptBridge bridge = (YodaBaseWebView.JavascriptBridge) shadowOf(fragment.getYodaWebView()).getJavascriptInterface("__yodaBridge__");

        bridge.callAsync("tool", "loadUrlOnNewPage", "{\"url\":\"https://localhost/next\"}", "cb1");
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(KwaiYodaWebViewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://localhost/next", started.getStringExtra(KwaiYodaWebViewFragment.KEY_URL));
    }

    // A page's tool.startAppSystemSettings opens the app's system settings and answers the page with success.
    @Test
    public void startAppSystemSettingsOpensTheAppsSettingsAndAnswersThePage() throws Exception {
        KwaiYodaWebViewActivity activity = open("https://localhost/page");
        KwaiYodaWebViewFragment fragment = page(activity);
        ShadowWebView webView = shadowOf(fragment.getYodaWebView());
        YodaBaseWebView.JavascriptBridge bridge = (YodaBaseWebView.JavascriptBridge) webView.getJavascriptInterface("__yodaBridge__");

        bridge.callAsync("tool", "startAppSystemSettings", "{}", "cb1");
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.getAction());
        assertEquals(activity.getPackageName(), started.getData().getSchemeSpecificPart());
        String answer = webView.getLastEvaluatedJavascript();
        assertTrue(answer, answer != null && answer.contains("\"cb1\"") && answer.contains("\\\"result\\\":1"));
    }

    // A page's event.dispatchGlobalEvent reaches the other pages open now as a JS event of that type with its data.
    @Test
    public void aPagesGlobalEventReachesTheOtherOpenPage() throws Exception {
        ShadowWebView[] pages = new ShadowWebView[2];
        for (int i = 0; i < 2; i++) {
            pages[i] = shadowOf(page(open("https://localhost/page" + i)).getYodaWebView());
        }
        YodaBaseWebView.JavascriptBridge sender = (YodaBaseWebView.JavascriptBridge) pages[1].getJavascriptInterface("__yodaBridge__");

        sender.callAsync("event", "dispatchGlobalEvent", "{\"type\":\"cart-changed\",\"data\":\"3 items\"}", "cb1");
        shadowOf(Looper.getMainLooper()).idle();
        String heard = pages[0].getLastEvaluatedJavascript();
        assertTrue(heard, heard != null && heard.contains("\"cart-changed\"") && heard.contains("\"3 items\""));
    }

    // The page that tool.loadUrlOnNewPage opens with the opener's leftTopBtnType (which the container binds as the
    // new page's title) opens and loads its URL.
    @Test
    public void loadUrlOnNewPageWithALeftTopButtonTypeOpensTheNewPage() throws Exception {
        KwaiYodaWebViewActivity activity = open("https://localhost/page");
        KwaiYodaWebViewFragment fragment = page(activity);
        YodaBaseWebView.JavascriptBridge bridge = (YodaBaseWebView.JavascriptBridge) shadowOf(fragment.getYodaWebView()).getJavascriptInterface("__yodaBridge__");

        bridge.callAsync("tool", "loadUrlOnNewPage", "{\"url\":\"https://localhost/next\",\"leftTopBtnType\":\"back\"}", "cb1");
        shadowOf(Looper.getMainLooper()).idle();
        KwaiYodaWebViewActivity next = Robolectric.buildActivity(KwaiYodaWebViewActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("https://localhost/next", shadowOf(page(next).getYodaWebView()).getLastLoadedUrl());
    }

    // A page's ui.showPicker, with the page's own JSON names, shows its items and answers the picked value; a call
    // without datas answers 412.
    @Test
    public void aPagesPickerShowsItsItemsAndAnswersThePickedValue() throws Exception {
        ShadowWebView webView = shadowOf(page(open("https://localhost/page")).getYodaWebView());
        YodaBaseWebView.JavascriptBridge bridge = (YodaBaseWebView.JavascriptBridge) webView.getJavascriptInterface("__yodaBridge__");

        bridge.callAsync("ui", "showPicker", "{\"param\":{\"column\":1}}", "cb1");
        shadowOf(Looper.getMainLooper()).idle();
        String answer = webView.getLastEvaluatedJavascript();
        assertTrue(answer, answer.contains("\"cb1\"") && answer.contains("\\\"result\\\":412"));

        bridge.callAsync("ui", "showPicker", "{\"param\":{\"datas\":[[{\"value\":\"r\",\"itemText\":\"Red\"},"
                + "{\"value\":\"b\",\"itemText\":\"Blue\"}]],\"column\":1}}", "cb2");
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        NumberPicker wheel = wheel(dialog.getWindow().getDecorView());
        assertArrayEquals(new String[] {"Red", "Blue"}, wheel.getDisplayedValues());
        wheel.setValue(1);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        answer = webView.getLastEvaluatedJavascript();
        assertTrue(answer, answer.contains("\"cb2\"") && answer.contains("\\\"value\\\":\\\"b\\\"") && answer.contains("\\\"result\\\":1"));
    }

    private static NumberPicker wheel(View view) {
        if (view instanceof NumberPicker) {
            return (NumberPicker) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            NumberPicker wheel = wheel(((ViewGroup) view).getChildAt(i));
            if (wheel != null) {
                return wheel;
            }
        }
        return null;
    }

    private static KwaiYodaWebViewActivity open(String url) {
        return Robolectric.buildActivity(KwaiYodaWebViewActivity.class,
                KwaiYodaWebViewActivity.intentBuilder(RuntimeEnvironment.getApplication(), url).build()).setup().get();
    }

    private static KwaiYodaWebViewFragment page(KwaiYodaWebViewActivity activity) {
        return (KwaiYodaWebViewFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }
}
