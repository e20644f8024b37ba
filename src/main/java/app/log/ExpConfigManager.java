package app.log;

/**
 * Told of a page's events: the page, the kind of event (1 created, 2 paused, 3 resumed, 4
 * destroyed, as PageMemoryListener reads them) and its parameters.
 */
public interface ExpConfigManager {
    void onPageEvent(String page, int eventType, String params);
}
