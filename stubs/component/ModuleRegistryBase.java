package component;

import java.util.concurrent.ConcurrentHashMap;

// Stands in for the RTX script engine's module registry contract: the engine calls init(), then reads the modules by
// name.
public interface ModuleRegistryBase {
    ConcurrentHashMap<String, Component<?>> getRegistry();

    void clear();

    void init();
}
