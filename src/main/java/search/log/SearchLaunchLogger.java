package search.log;

/**
 * Launch state of the search plugin that the first-launch reports read: whether this is the first
 * launch of the app version, how search was launched and when the app finished launching.
 */
public final class SearchLaunchLogger {
    public static boolean isFirstEdgeLaunch;
    public static String launchSearchType = "";
    public static long appLaunchFinishTime;
    public static boolean loadedAsync;

    public static void setLoadedAsync(boolean loaded) {
        loadedAsync = loaded;
    }
}
