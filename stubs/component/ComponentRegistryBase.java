package component;

import java.util.concurrent.ConcurrentHashMap;

// Stands in for the RTX script engine's element registry contract: the engine asks which tags are supported and has
// each element export created by its tag.
public interface ComponentRegistryBase {
    ConcurrentHashMap<String, Component<?>> getRegistry();

    String[] getElementNames();

    boolean isSupported(String tag);

    void clear();

    Component init(String tag);

    void init();
}
