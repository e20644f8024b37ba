package tkconfig;

// Stands in for the Tachikoma SDK's load configuration that the host sets when the engine loads: whether a script
// exception always shows the debug dialog. Unset, it does not.
public final class LoadConfig {
    private static final LoadConfig INSTANCE = new LoadConfig();

    public boolean alwaysShowDialog;

    public static LoadConfig getInstance() {
        return INSTANCE;
    }

    public boolean shouldAlwaysShowDialog() {
        return alwaysShowDialog;
    }
}
