// Stands in for the Tachikoma script engine's component registry contract: the engine asks whether a view component
// name is supported, calls init() or init(name) to create the components, then reads them by name.
package registry;

import java.util.concurrent.ConcurrentHashMap;

public interface ComponentRegistryBase {
    String[] getComponentNames();

    ConcurrentHashMap<String, Component<?>> getComponents();

    void clear();

    void init();

    boolean isComponentSupported(String name);

    Component init(String name);
}
