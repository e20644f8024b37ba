package app.bridge.handler;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.kwai.yoda.bridge.YodaBaseWebView;
import com.kwai.yoda.bridge.YodaException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.StartApp;

@RunWith(RobolectricTestRunner.class)
public class AsyncPreloadBridgeTest {

    private static YodaBaseWebView find(View view) {
        if (view instanceof YodaBaseWebView) {
            return (YodaBaseWebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                YodaBaseWebView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // On the Yoda page the preload runs through the page's lifecycle helper and the call is answered with success later;
    // params that are no object are refused at once.
    @Test
    public void preloadAnswersThePageLaterAndRefusesParamsThatAreNoObject() throws Exception {
        Activity activity = StartApp.launch("https://m.example.com/page");
        YodaBaseWebView webView = find(activity.getWindow().getDecorView());
        AsyncPreloadBridge bridge = new AsyncPreloadBridge();

        bridge.handle(webView, "tool", "preload", "{}", "cb-preload");
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();
        String script = shadowOf(webView).getLastEvaluatedJavascript();
        assertTrue(script, script.contains("cb-preload") && script.contains("result\\\":1"));

        try {
            bridge.handle(webView, "tool", "preload", "null", "cb-bad");
            fail();
        } catch (YodaException expected) {
            assertTrue(expected.getMessage(), expected.getMessage().contains("invalid"));
        }
    }
}
