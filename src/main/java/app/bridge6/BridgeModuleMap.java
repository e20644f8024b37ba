package app.bridge6;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/** The registered bridge modules, listed by namespace. */
public class BridgeModuleMap {
    private final Map<String, List<BridgeModuleSpec<?>>> moduleMap = new ConcurrentHashMap<>();

    public void addModule(BridgeModuleSpec<?> spec) {
        moduleMap.computeIfAbsent(spec.getNamespace(), k -> new CopyOnWriteArrayList<>()).add(spec);
    }

    public void register(BridgeModuleSpec<?> spec) {
        addModule(spec);
    }

    public Map<String, List<BridgeModuleSpec<?>>> getModuleMap() {
        return moduleMap;
    }

    public <T extends Bridge> T getModule(Class<T> clazz) {
        for (List<BridgeModuleSpec<?>> list : moduleMap.values()) {
            for (BridgeModuleSpec<?> spec : list) {
                if (spec.getModuleClass() == clazz) {
                    return clazz.cast(spec.getModule());
                }
            }
        }
        return null;
    }
}
