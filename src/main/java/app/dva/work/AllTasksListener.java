/*
 * Listens to one input of a combined task. Its progress, counting and failure handling match the
 * listener built in Tasks.whenAll, but it completes the combined task with the fixed result object
 * passed in.
 */
package app.dva.work;

import com.kwai.robust.PatchProxy;

import java.util.Map;

public class AllTasksListener implements Task.TaskListener<Object> {
    public final Task task;
    public final Task t;
    public final Map m;
    /**
     * Success count shared by all listeners of one combined task. It is kept in a one-element
     * array so that every instance updates the same value.
     */
    public final int[] counter;
    public final int total;
    public final Object result;

    public AllTasksListener(
            Task task,
            Task t, Map m,
            int[] counter,
            int total,
            Object result) {
        this.task = task;
        this.t = t;
        this.m = m;
        this.counter = counter;
        this.total = total;
        this.result = result;

    }

    @Override
    public void onStart() {
        Callbacks.startListener(this);
    }

    @Override
    public void onProgress(float progress) {
        if (PatchProxy.applyVoidFloat(AllTasksListener.class, "1", this, progress)) {
            return;
        }
        if (task.isFailed()) {
            t.removeListener(this);
        } else {
            // Progress is keyed by the input's creation stamp and averaged over every input, so
            // unfinished inputs still pull the mean down.
            m.put(t.getCreatedAt(), progress);
            task.trySetProgress(Tasks.averageProgress(m));
        }
    }

    @Override
    public void onSuccess(Object result) {
        if (PatchProxy.applyVoidOneRefs(result, this, AllTasksListener.class, "2")) {
            return;
        }
        counter[0]++;
        if (counter[0] == total) {
            // The check is for equality, so successes counted beyond total do not set the result
            // again.
            task.trySetResult(this.result);
        }
    }

    @Override
    public void onFailure(Exception ex) {
        if (PatchProxy.applyVoidOneRefs(ex, this, AllTasksListener.class, "3")) {
            return;
        }
        t.removeListener(this);
        if (!task.isFailed()) {
            task.trySetException(ex);
        }
    }
}
