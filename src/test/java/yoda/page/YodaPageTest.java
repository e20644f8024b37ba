package yoda.page;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.kwai.ksquan.R;
import com.kwai.yoda.bridge.YodaBaseWebView;
import com.velbeno.gifshow.webview.KwaiYodaWebViewActivity;
import start.StartApp;

@RunWith(RobolectricTestRunner.class)
public class YodaPageTest {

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

    // An https link opens the Yoda page; its error state hides the page, Retry reloads, showing the page again hides the error.
    @Test
    public void anHttpsLinkOpensTheYodaPageWhoseErrorViewRetries() throws Exception {
        String link = "https://m.example.com/page";
        Activity activity = StartApp.launch(link);
        assertTrue(activity instanceof KwaiYodaWebViewActivity);
        YodaBaseWebView webView = find(activity.getWindow().getDecorView());
        assertEquals(link, shadowOf(webView).getLastLoadedUrl());
        View errorLayout = activity.findViewById(R.id.error_layout);
        assertEquals(View.GONE, errorLayout.getVisibility());

        webView.getManagerProvider().getBridge().reset();
        assertEquals(View.VISIBLE, errorLayout.getVisibility());
        assertEquals(View.GONE, webView.getVisibility());

        int reloads = shadowOf(webView).getReloadInvocations();
        activity.findViewById(R.id.retry_btn).performClick();
        assertEquals(reloads + 1, shadowOf(webView).getReloadInvocations());

        webView.getManagerProvider().getPageStatusManager().showNormalPage();
        assertEquals(View.GONE, errorLayout.getVisibility());
        assertEquals(View.VISIBLE, webView.getVisibility());
    }
}
