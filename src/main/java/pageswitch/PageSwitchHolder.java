package pageswitch;

/**
 * The page switch SDK's config, set once by KrnManager.
 */
public final class PageSwitchHolder {
    public static volatile boolean initialized;
    public static volatile PageSwitchConfig config;

    private PageSwitchHolder() {
    }
}
