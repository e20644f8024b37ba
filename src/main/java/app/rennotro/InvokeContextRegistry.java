package app.rennotro;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The bridge calls in flight, by invoke id and by callback id.
 */
public final class InvokeContextRegistry {
    private final Map<String, InvokeContext> contexts = new ConcurrentHashMap<>();

    public Map<String, InvokeContext> getContexts() {
        return contexts;
    }
}
