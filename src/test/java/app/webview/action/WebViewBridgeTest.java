package app.webview.action;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import app.webview4.WebView2;
import events.EventSink;
import events.EventSinkWithSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebViewBridgeTest {

    // Both event services of a web view's bridge context hand the named event to the page's JS.
    @Test
    public void eventsOfBothSinksReachThePage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WebView2 webView = new WebView2(activity);
        activity.setContentView(webView); // the page's event channel posts to the attached view
        WebViewBridge bridge = new WebViewBridge(webView);

        bridge.getService(EventSink.class).sendEvent("ready", "{\"a\":1}");
        assertTrue(shadowOf(webView).getLastEvaluatedJavascript().contains("\"ready\""));

        bridge.getService(EventSinkWithSource.class).sendEvent("shown", null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(webView).getLastEvaluatedJavascript().contains("\"shown\""));
    }
}
