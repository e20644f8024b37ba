package app.manager;

/**
 * Switches a web page between its loading, error and normal views.
 */
public interface PageStatusManager {
    void showNormalPage();
}
