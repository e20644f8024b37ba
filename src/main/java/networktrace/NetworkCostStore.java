package networktrace;

import bridgetrace.BaseBridgeTracer;

/** Cost records of the TK engine's network calls (TKNetwork), kept as BaseBridgeTracer keeps its own. */
public final class NetworkCostStore extends BaseBridgeTracer {
    private static final NetworkCostStore INSTANCE = new NetworkCostStore();

    public static NetworkCostStore getInstance() {
        return INSTANCE;
    }
}
