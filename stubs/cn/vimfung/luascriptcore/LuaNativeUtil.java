// Stands in for LuaScriptCore's native bridge; no Lua VM runs here, so it records what it is asked to do.
package cn.vimfung.luascriptcore;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class LuaNativeUtil {
    public static final Set<String> preWarmed = new HashSet<>();
    public static final Map<String, String[]> aiServices = new HashMap<>();
    public static final Map<String, Long> stopWatchStarts = new HashMap<>();
    public static final Map<String, Long> stopWatchLaps = new HashMap<>();

    private static String key(String taskId, String inferenceId, String stopWatchId) {
        return taskId + "/" + inferenceId + "/" + stopWatchId;
    }

    public static synchronized void safelyPreWarm(String taskId, String id) {
        preWarmed.add(taskId + "/" + id);
    }

    public static synchronized void safelyAddAIService(String serviceName, String first, String second, int flags) {
        aiServices.put(serviceName, new String[]{first, second, String.valueOf(flags)});
    }

    public static synchronized void safelyStartUniversalStopWatch(String taskId, String inferenceId, String stopWatchId) {
        stopWatchStarts.put(key(taskId, inferenceId, stopWatchId), System.nanoTime());
    }

    public static synchronized void safelyStopUniversalStopWatch(String taskId, String inferenceId, String stopWatchId, String tag) {
        String key = key(taskId, inferenceId, stopWatchId);
        Long start = stopWatchStarts.remove(key);
        if (start != null) {
            stopWatchLaps.put(key + "/" + tag, System.nanoTime() - start);
        }
    }

    /** Drops the stop watches of one inference. */
    public static synchronized void freeInferenceStopWatch(String taskId, String inferenceId) {
        String prefix = taskId + "/" + inferenceId + "/";
        stopWatchStarts.keySet().removeIf(k -> k.startsWith(prefix));
        stopWatchLaps.keySet().removeIf(k -> k.startsWith(prefix));
    }

    /** Frees the native memory of one inference; none is held here. */
    public static synchronized void freeMemoryByInferenceId(String taskId, String inferenceId) {
    }

    public static synchronized void safelyLapUniversalStopWatch(String taskId, String inferenceId, String stopWatchId, String tag) {
        String key = key(taskId, inferenceId, stopWatchId);
        Long start = stopWatchStarts.get(key);
        if (start != null) {
            stopWatchLaps.put(key + "/" + tag, System.nanoTime() - start);
        }
    }
}
