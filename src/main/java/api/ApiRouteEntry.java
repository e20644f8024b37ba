package api;

/**
 * The base URL of one route, which refresh switches to another route.
 */
public interface ApiRouteEntry {
    String getUrl();

    void refresh();
}
