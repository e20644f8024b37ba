package dotcore;

import java.util.Map;

import dotmodel.DotConfig;

/**
 * The dot configs of the current user by dot id; null until loaded. reset() marks them to be
 * loaded again.
 */
public class DotConfigStore {
    public Map<Integer, DotConfig> configs;
    public boolean loaded;

    public void reset() {
        loaded = false;
    }
}
