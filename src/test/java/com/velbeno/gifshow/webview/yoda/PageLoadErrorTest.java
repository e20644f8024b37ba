package com.velbeno.gifshow.webview.yoda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.kwai.ksquan.R;
import com.velbeno.gifshow.webview.KwaiYodaWebViewActivity;
import com.velbeno.gifshow.webview.api.WebViewFragment;
import com.velbeno.gifshow.webview.yoda.view.KwaiYodaWebViewFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PageLoadErrorTest {

    private static final String URL = "https://m.example.com/page";

    private final List<String> heard = new ArrayList<>();
    private KwaiYodaWebViewActivity activity;
    private KwaiYodaWebViewFragment fragment;
    private WebView webView;
    private WebViewClient client;

    // A web page whose main frame fails to load shows the error view and tells the page's load
    // listeners, and the finish that follows reports a failed load to the page listener.
    @Test
    public void aMainFrameErrorReachesThePage() {
        open();

        client.onPageStarted(webView, URL, null);
        client.onReceivedError(webView, request(true), error(-2, "host lookup"));
        client.onPageFinished(webView, URL);

        assertEquals(List.of("error -2 host lookup " + URL, "finished"), heard);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.error_layout).getVisibility());
        assertFalse(fragment.pageLoadSuccess);
    }

    // Only the main frame's errors fail the page, and a page that starts again without error
    // loads successfully and hides the error view.
    @Test
    public void subframeErrorsAndEarlierLoadsDoNotFailThePage() {
        open();

        client.onPageStarted(webView, URL, null);
        client.onReceivedError(webView, request(false), error(-6, "frame refused"));
        client.onPageFinished(webView, URL);
        assertEquals(List.of("finished"), heard);
        assertTrue(fragment.pageLoadSuccess);

        client.onReceivedError(webView, request(true), error(-2, "host lookup"));
        client.onPageStarted(webView, URL, null);
        client.onPageFinished(webView, URL);
        assertTrue(fragment.pageLoadSuccess);
        assertEquals(View.GONE, activity.findViewById(R.id.error_layout).getVisibility());
    }

    private void open() {
        activity = Robolectric.buildActivity(KwaiYodaWebViewActivity.class,
                KwaiYodaWebViewActivity.intentBuilder(RuntimeEnvironment.getApplication(), URL).build()).setup().get();
        fragment = (KwaiYodaWebViewFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        webView = fragment.getYodaWebView();
        client = shadowOf(webView).getWebViewClient();
        fragment.listeners.add(new WebViewFragment.LoadListener() {
            @Override
            public void onFragmentStart() {
            }

            @Override
            public void onPageVisible(WebView view, String url, boolean visible) {
            }

            @Override
            public void onProgressChanged(WebView view, int progress) {
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                heard.add("error " + errorCode + " " + description + " " + failingUrl);
            }
        });
        fragment.setPageListener(new WebViewFragment.PageListener() {
            @Override
            public String getPageTag() {
                return null;
            }

            @Override
            public WebViewFragment.WebViewCallback getWebViewCallback() {
                return null;
            }

            @Override
            public boolean shouldOverrideUrl(WebView view, String url) {
                return false;
            }

            @Override
            public void onPageFinished(WebViewFragment page, WebView view) {
                heard.add("finished");
            }
        });
    }

    private static WebResourceRequest request(boolean mainFrame) {
        return new WebResourceRequest() {
            @Override
            public Uri getUrl() {
                return Uri.parse(URL);
            }

            @Override
            public boolean isForMainFrame() {
                return mainFrame;
            }

            @Override
            public boolean isRedirect() {
                return false;
            }

            @Override
            public boolean hasGesture() {
                return false;
            }

            @Override
            public String getMethod() {
                return "GET";
            }

            @Override
            public Map<String, String> getRequestHeaders() {
                return Map.of();
            }
        };
    }

    private static WebResourceError error(int code, String description) {
        return new WebResourceError() {
            @Override
            public int getErrorCode() {
                return code;
            }

            @Override
            public CharSequence getDescription() {
                return description;
            }
        };
    }
}
