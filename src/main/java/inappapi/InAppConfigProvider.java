package inappapi;

/**
 * The host's in-app push settings: debug dialog, toast on the current page, pay test url, feature test.
 */
public interface InAppConfigProvider {

    boolean isDebugDialogEnabled();

    boolean isToastOnCurrentPageEnabled();

    int getPayTestUrl();

    boolean isFeatureTestEnabled();
}
