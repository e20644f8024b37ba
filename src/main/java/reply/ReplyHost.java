package reply;

import android.content.pm.PackageInfo;
import android.webkit.WebView;

import app.webview.service.WebViewService;

/**
 * The web view core service (-1717725018) over the system WebView: its package's version, and
 * whether a WebView package is there to load.
 */
public class ReplyHost implements WebViewService {
    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public String getVersion() {
        PackageInfo info = WebView.getCurrentWebViewPackage();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    @Override
    public boolean isCoreLoaded() {
        return WebView.getCurrentWebViewPackage() != null;
    }
}
