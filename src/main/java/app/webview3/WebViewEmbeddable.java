/*
 * Getter and setter pair for whether the web view is embedded.
 */
package app.webview3;

public interface WebViewEmbeddable {
    boolean isWebViewEmbedded();

    void setWebViewEmbedded(boolean embedded);
}
