package featureconfig;

import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The app's registry of native libraries per feature: the feature's name maps to the library names it loads.
 */
public class FeatureRegistry {
    public static final FeatureRegistry instance = new FeatureRegistry();

    public static final ConcurrentHashMap<String, Collection<String>> features = new ConcurrentHashMap<>();
}
