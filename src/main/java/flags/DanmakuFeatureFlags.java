package flags;

/** Build flags: all off in a release build. */
public final class DanmakuFeatureFlags {
    public static boolean enabled;
    public static int minLevel;

    public static boolean isEnabled() {
        return enabled;
    }

    public static int getMinLevel() {
        return minLevel;
    }
}
