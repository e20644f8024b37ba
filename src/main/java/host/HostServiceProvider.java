package host;

import expconfig.ExpConfigChangeListener;

/**
 * The network config service (ServiceLocator id 1032150453): no degrade config is loaded, so no request is degraded.
 */
public class HostServiceProvider implements ExpConfigChangeListener {
    @Override
    public DegradeManager getDegradeManager() {
        return (path, timing) -> () -> false;
    }

    // No config response has arrived, so no server timestamp is known.
    @Override
    public long getServerTimestamp() {
        return 0L;
    }

    // No experiment config is loaded: version 0, never updated, no current config.
    @Override
    public int getVersion() {
        return 0;
    }

    @Override
    public boolean isUpdated() {
        return false;
    }

    @Override
    public expmodel.ExpConfig getCurrentConfig() {
        return null;
    }

    @Override
    public boolean isAvailable() {
        return true;
    }
}
