package features;

/** Build flags: all off in a release build. */
public final class DanmakuFeatureFlags {
    public static boolean disabled;

    public static boolean isDisabled() {
        return disabled;
    }
}
