package weburl;

/**
 * Tells whether a url belongs to the app's own hosts.
 */
public interface KwaiUrlChecker {
    boolean isKwaiUrl(String url);
}
