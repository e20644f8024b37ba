/*
 * A zero-argument function that reports whether the task's current lifecycle is in
 * InferenceTask.runnableLifecycles. The lifecycle is read fresh on each call, so the answer
 * follows the task's state changes.
 */
package eve.inference;

import kotlin.jvm.functions.Function0;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import eve.task.InferenceTask;

import java.util.Objects;

import kotlin.jvm.internal.Lambda;

public final class TaskRunnableCheck extends Lambda implements Function0 {
    public final InferenceTask task;

    public TaskRunnableCheck(InferenceTask inferenceTask) {
        super(0);
        this.task = inferenceTask;
    }

    public final boolean checkRunnable() {
        Object apply = PatchProxy.apply(this, TaskRunnableCheck.class, "1");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        InferenceTask inferenceTask = this.task;
        Objects.requireNonNull(inferenceTask);
        // A hook keyed on InferenceTask, with the task as receiver, can answer in place of the set
        // lookup.
        Object taskApply = PatchProxy.apply(inferenceTask, InferenceTask.class, "7");
        return taskApply != PatchProxyResult.class ? ((Boolean) taskApply).booleanValue() : InferenceTask.runnableLifecycles.contains(inferenceTask.getLifecycle());
    }

    @Override
    public Object invoke() {
        // Function0 is raw here, so the boolean is returned boxed.
        return Boolean.valueOf(checkRunnable());
    }
}
