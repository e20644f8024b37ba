package webcontainer;

import android.content.Context;

import com.kwai.yoda.bridge.YodaBaseWebView;

import app.webview.session.ContainerSession;

/**
 * Where the container's web views come from.
 */
public final class WebViewFactory {
    // Builds a web view for the context, bound to the container session.
    public interface Creator {
        YodaBaseWebView create(Context context, ContainerSession session);
    }
}
