package registry;

import java.util.concurrent.ConcurrentHashMap;

// Stands in for the Tachikoma script engine's feature registry contract: the engine calls init(), then reads the
// features by name.
public interface FeatureRegistryBase {
    ConcurrentHashMap<String, Component<?>> getComponents();

    void clear();

    void init();
}
