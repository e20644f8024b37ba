package registry;

import java.util.concurrent.ConcurrentHashMap;

// Stands in for the Tachikoma script engine's module registry contract: the engine calls init(), then reads the modules
// by name.
public interface ModuleRegistry {
    ConcurrentHashMap<String, Component<?>> getComponents();

    void clear();

    void init();
}
