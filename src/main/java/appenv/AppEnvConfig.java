package appenv;

/**
 * Launch and environment flags of this run of the app, set by the start-up code and read everywhere.
 */
public final class AppEnvConfig {
    public static final String ENV_KEY = "env";
    public static final String PATCH_LIST_KEY = "patchList";
    public static String ENV_VALUE = "online";
    public static int CLOUD_ENV;

    public static boolean enabled = true;
    public static boolean initEnabled = true;
    public static boolean suppressed;
    public static boolean debug;
    public static boolean isDebug;
    public static boolean debugEnabled;
    public static boolean useActivityState;
    public static boolean splashShowing;
    public static boolean isColdStart = true;
    public static boolean isLaunchFinished;
    public static boolean searchLaunchFlag;
    public static long launchTime;
    public static long launchStartTimestamp;

    private AppEnvConfig() {
    }
}
