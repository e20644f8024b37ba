package app.webview;

public interface WebViewContext {
    String getWebViewId();
}
