package mapengine;

/**
 * Owner of the map engine's load hook: callers build the load pipeline themselves and let a patch
 * registered for this class supply it instead.
 */
public final class MapEngineLoader {
    private MapEngineLoader() {
    }
}
