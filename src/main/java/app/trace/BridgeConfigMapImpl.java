package app.trace;

import com.kwai.performance.fluency.trace.monitor.config.KeepPushPerformanceModel;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Trace settings kept for the process: the pushed keep-trace task, and a value per scene that
 * goes into trace file names (0 for a scene without one).
 */
public final class BridgeConfigMapImpl {
    public static final BridgeConfigMapImpl INSTANCE = new BridgeConfigMapImpl();

    public volatile KeepPushPerformanceModel keepPushPerformance;
    public final Map<String, Integer> sceneValues = new ConcurrentHashMap<>();

    public KeepPushPerformanceModel getKeepPushPerformance() {
        return keepPushPerformance;
    }

    public int getSceneValue(String scene) {
        Integer value = sceneValues.get(scene);
        return value == null ? 0 : value;
    }
}
