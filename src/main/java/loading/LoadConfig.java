package loading;

/**
 * Whether plugins may be loaded; on unless switched off.
 */
public final class LoadConfig {
    private static final LoadConfig INSTANCE = new LoadConfig();

    public volatile boolean enabled = true;

    public static LoadConfig getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
