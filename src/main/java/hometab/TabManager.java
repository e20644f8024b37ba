package hometab;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps one result per tab node; a result's key is the time the node was first asked for.
 */
public class TabManager {
    public static final TabManager INSTANCE = new TabManager();

    public final Map<String, TabResult> results = new HashMap<>();

    public static class TabResult {
        public final String key;

        public TabResult(String key) {
            this.key = key;
        }
    }

    public static TabManager getInstance() {
        return INSTANCE;
    }

    public synchronized TabResult getResult(TabNode node) {
        String id = node.label + ":" + node.index + ":" + node.level;
        TabResult result = results.get(id);
        if (result == null) {
            result = new TabResult(String.valueOf(System.currentTimeMillis()));
            results.put(id, result);
        }
        return result;
    }

    public TabResult getDefaultResult() {
        return getResult(new TabNode(0, 0, "DefaultNode"));
    }
}
