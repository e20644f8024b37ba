package recognition;

import android.webkit.WebView;

import com.kwai.middleware.facerecognition.BridgeCallbackHelper;

/**
 * Runs a script in the web view as a javascript: url.
 */
public class NfcFunction implements Runnable {
    public final WebView webView;
    public final String script;

    public NfcFunction(WebView webView, String script) {
        this.webView = webView;
        this.script = script;
    }

    @Override
    public void run() {
        webView.loadUrl(String.format(BridgeCallbackHelper.jsCallbackFormat, script));
    }
}
