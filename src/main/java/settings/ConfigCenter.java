package settings;

import kds.switches.SwitchManager;

/**
 * Typed configs read from the switch store: a config class is stored under its simple name.
 */
public final class ConfigCenter {
    private ConfigCenter() {}

    /** The config stored under the class's simple name, or null when none is stored. */
    public static <T> T get(Class<T> type) {
        return SwitchManager.getInstance().getValue(type.getSimpleName(), type, null);
    }
}
