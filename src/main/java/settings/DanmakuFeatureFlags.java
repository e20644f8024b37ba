package settings;

/** Feature flags of the comment elements: the default display options. */
public final class DanmakuFeatureFlags {
    public static DisplayOptions.Builder defaults = new DisplayOptions.Builder();

    private DanmakuFeatureFlags() {
    }
}
