package eve.task;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Holds one InferenceTask per task name. */
public class TaskManager {
    private final Map<String, InferenceTask> tasks = new ConcurrentHashMap<>();

    public InferenceTask getTask(String name) {
        return tasks.computeIfAbsent(name, InferenceTask::new);
    }
}
