package app.webview4;

/**
 * Stateless, exposing only a static entry point.
 */
public final class NoopBridge {
    // Accepts the request and intentionally does nothing with it.
    public static void handle(WebView2.Request request) {
    }
}
