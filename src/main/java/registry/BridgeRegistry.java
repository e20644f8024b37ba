package registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.bridge6.BridgeMethod;

/** Bridge methods registered one by one, by namespace and name. */
public class BridgeRegistry {
    private final Map<String, Map<String, BridgeMethod<?>>> bridges = new ConcurrentHashMap<>();

    public void add(String namespace, String name, BridgeMethod<?> bridge) {
        Map<String, BridgeMethod<?>> methods = bridges.computeIfAbsent(namespace, k -> new ConcurrentHashMap<>());
        methods.put(name, bridge);
    }

    public BridgeMethod<?> get(String namespace, String name) {
        Map<String, BridgeMethod<?>> methods = bridges.get(namespace);
        return methods != null ? methods.get(name) : null;
    }

    public Map<String, List<String>> getAll() {
        Map<String, List<String>> all = new HashMap<>();
        for (Map.Entry<String, Map<String, BridgeMethod<?>>> entry : bridges.entrySet()) {
            all.put(entry.getKey(), new ArrayList<>(entry.getValue().keySet()));
        }
        return all;
    }
}
