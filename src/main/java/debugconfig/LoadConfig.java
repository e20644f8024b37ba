package debugconfig;

/**
 * The debug settings of the script engine's loading: where the devtools frontend runs, and which
 * debug logs and toasts are on. All are off until a debug page sets them.
 */
public final class LoadConfig {
    private static final LoadConfig INSTANCE = new LoadConfig();

    /** The devtools frontend's host; empty for none. */
    public volatile String devtoolsFrontendIp = "";
    public volatile boolean consoleDebugEnabled;
    public volatile boolean bundleUpdateDebugEnabled;
    public volatile boolean verboseLogEnabled;
    public volatile boolean loadToastEnabled;

    public static LoadConfig getInstance() {
        return INSTANCE;
    }

    public String getDevtoolsFrontendIp() {
        return devtoolsFrontendIp;
    }

    public boolean isConsoleDebugEnabled() {
        return consoleDebugEnabled;
    }

    public boolean isBundleUpdateDebugEnabled() {
        return bundleUpdateDebugEnabled;
    }

    public boolean isVerboseLogEnabled() {
        return verboseLogEnabled;
    }

    public boolean isLoadToastEnabled() {
        return loadToastEnabled;
    }
}
