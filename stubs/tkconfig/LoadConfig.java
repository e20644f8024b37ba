package tkconfig;

// Stands in for the Tachikoma SDK's load configuration that the host sets when the engine loads: whether a script
// exception always shows the debug dialog. Unset, it does not.
public final class LoadConfig {
    private static final LoadConfig INSTANCE = new LoadConfig();

    public boolean alwaysShowDialog;
    public boolean lowerVersionAllowed;

    public static LoadConfig getInstance() {
        return INSTANCE;
    }

    public boolean shouldAlwaysShowDialog() {
        return alwaysShowDialog;
    }

    /** Whether a bundle older than the version asked for may still be used. Unset, it may not. */
    public boolean isLowerVersionAllowed() {
        return lowerVersionAllowed;
    }
}
