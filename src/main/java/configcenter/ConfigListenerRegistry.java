package configcenter;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import listener.ConfigListener;

/**
 * The KRN container's config listeners; KrnManager adds its own at init.
 */
public final class ConfigListenerRegistry {
    private static final ConfigListenerRegistry INSTANCE = new ConfigListenerRegistry();

    public final List<ConfigListener> listeners = new CopyOnWriteArrayList<>();

    public static ConfigListenerRegistry getInstance() {
        return INSTANCE;
    }
}
