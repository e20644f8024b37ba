package eve.inference;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

import eve.inference2.InferenceProcessor;
import eve.task.InferenceTask;

/** The native processors registered for each task, keyed by scheme. */
public final class InferenceProcessors {
    private static final Map<InferenceTask, Map<String, InferenceProcessor<?, ?, ?>>> PROCESSORS = new WeakHashMap<>();

    public static synchronized Map<String, InferenceProcessor<?, ?, ?>> getNativeProcessors(InferenceTask task) {
        Map<String, InferenceProcessor<?, ?, ?>> processors = PROCESSORS.get(task);
        if (processors == null) {
            processors = new ConcurrentHashMap<>();
            PROCESSORS.put(task, processors);
        }
        return processors;
    }
}
