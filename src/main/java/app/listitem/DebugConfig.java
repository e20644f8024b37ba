/*
 * Global debug-logging switch whose flag is static, so INSTANCE and every caller share one value.
 */
package app.listitem;

public final class DebugConfig {
    public static boolean debugEnabled;

    public static final DebugConfig INSTANCE = new DebugConfig();

    public final boolean getDebugEnabled() {
        return debugEnabled;
    }

    public final void setDebugEnabled(boolean debugEnabled) {
        DebugConfig.debugEnabled = debugEnabled;
    }
}
