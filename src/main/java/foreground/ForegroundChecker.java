package foreground;

/**
 * Reads the app state that the environment reports: 1 in the foreground, 2 in the background.
 */
public final class ForegroundChecker {
    public static final int FOREGROUND = 1;
    public static final int BACKGROUND = 2;

    public static boolean isForeground(int state) {
        return state == FOREGROUND;
    }
}
