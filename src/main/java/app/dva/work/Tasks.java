/*
 * Combines several tasks into one aggregate task and computes the mean progress used for it.
 * whenAll listens to every input on the serial executor and updates a shared progress map and
 * success counter from those callbacks. From these it completes, fails or reports progress on the
 * aggregate.
 */
package app.dva.work;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class Tasks {

    /**
     * Returns a task that collects the results of all the given tasks, reports their
     * average progress and fails as soon as one of them fails.
     */
    public static <T> Task<List<T>> whenAll(final List<Task<T>> tasks) {
        Object o = PatchProxy.applyOneRefs(tasks, null, Tasks.class, "2");
        if (o != PatchProxyResult.class) {
            return (Task<List<T>>) o;
        }
        // The initial list holds each input's current result, null for an input without one, and
        // fromValue stores it before any input completes.
        final LinkedList<T> list = new LinkedList<>();
        for (Task<T> task : tasks) {
            list.add(task.getResult());
        }
        final Task<List<T>> task = Task.fromValue(list);
        final int[] counter = {0};
        // With an empty list no listener is added, so the aggregate stays in its initial state
        // holding an empty list.
        final int total = tasks.size();
        // One key per input's creation stamp, seeded with 0 so the average counts inputs that have
        // not reported progress yet.
        final Map m = new HashMap(tasks.size());
        for (Task t : tasks) {
            m.put(t.getCreatedAt(), 0f);
        }
        for (final Task t : tasks) {
            // All callbacks go through the single serial thread, so these listeners never update
            // counter and m at the same time. Because addListener reports the current state at
            // once, inputs that are already done count immediately.
            t.addListener(TaskExecutors.serialExecutor, new Task.TaskListener<T>() {
                @Override
                public void onProgress(float progress) {
                    if (PatchProxy.applyVoidFloat(getClass(), "1", this, progress)) {
                        return;
                    }
                    if (task.isFailed()) {
                        t.removeListener(this);
                    } else {
                        m.put(t.getCreatedAt(), progress);
                        task.trySetProgress(averageProgress(m));
                    }
                }

                @Override
                public void onSuccess(T result) {
                    if (PatchProxy.applyVoidOneRefs(result, this, getClass(), "2")) {
                        return;
                    }
                    // Once every input has reported success, the list is rebuilt in input order
                    // from their final results.
                    counter[0]++;
                    if (counter[0] == total) {
                        LinkedList<T> list = new LinkedList<>();
                        for (Task<T> task : tasks) {
                            list.add(task.getResult());
                        }
                        task.trySetResult(list);
                    }
                }

                @Override
                public void onFailure(Exception ex) {
                    if (PatchProxy.applyVoidOneRefs(ex, this, getClass(), "3")) {
                        return;
                    }
                    // Only the first failure reaches the aggregate; later ones are ignored.
                    t.removeListener(this);
                    if (!task.isFailed()) {
                        task.trySetException(ex);
                    }
                }

                @Override
                public void onStart() {
                    Callbacks.startListener(this);
                }
            });
        }
        return task;
    }

    public static float averageProgress(Map<Long, Float> progressMap) {
        Object o = PatchProxy.applyOneRefs(progressMap, null, Tasks.class, "3");
        if (o != PatchProxyResult.class) {
            return ((Number) o).floatValue();
        }
        float res= 0f;
        for (float f : progressMap.values()) {
            res += f;
        }
        // Example: values 0.5 and 1.0 give 0.75, while an empty map gives 0/0, which is NaN for
        // floats.
        return res / progressMap.size();
    }
}
