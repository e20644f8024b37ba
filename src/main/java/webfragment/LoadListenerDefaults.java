package webfragment;

import android.webkit.WebView;

import com.velbeno.gifshow.webview.api.WebViewFragment;

/**
 * What a load listener does for the events it does not handle: nothing.
 */
public final class LoadListenerDefaults {
    public static void onFragmentStart(WebViewFragment.LoadListener listener) {
    }

    public static void onPageVisible(WebViewFragment.LoadListener listener, WebView webView, String url, boolean visible) {
    }

    public static void onProgressChanged(WebViewFragment.LoadListener listener, WebView webView, int progress) {
    }
}
