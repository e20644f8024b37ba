package flags;

/** Build flags: all off in a release build. */
public final class EmojiFeatureFlags {
    public static final Boolean DEBUG = Boolean.FALSE;
    public static boolean isPerfBuild;
    public static boolean enabled;
    public static boolean isLiteApp;
    public static final String suffix = "";
}
