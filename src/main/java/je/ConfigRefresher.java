package je;

/**
 * The service (id 2106467108) that the switch-config override asks to refresh before it overrides a
 * delivered switch config.
 */
public interface ConfigRefresher {
    void refresh();
}
