/*
 * Supplies a URL string on demand through getUrl().
 */
package activity.host;

public interface UrlProvider {
    String getUrl();
}
