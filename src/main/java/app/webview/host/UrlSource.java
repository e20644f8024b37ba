package app.webview.host;

/**
 * A host that tells which page URL it shows.
 */
public interface UrlSource {
    String getUrl();
}
