/*
 * Adapts a Dva Task.TaskListener to a UiTask.TaskListener by forwarding start, progress, success
 * and failure to the matching dispatch method on the wrapped listener. The task result is dropped
 * on success, and progress is narrowed to an int. Each callback first defers to PatchProxy.
 */
package plugin.task;

import com.kwai.robust.PatchProxy;

import app.dva.work.Task;

import dialog.UiTask;

import org.jetbrains.annotations.Nullable;

import kotlin.math.MathKt;

public final class TaskListenerAdapter implements Task.TaskListener {
    public final UiTask.TaskListener listener;

    @Override
    public void onSuccess(@Nullable Object result) {
        // The result value is discarded; only the success signal is forwarded.
        if (!PatchProxy.applyVoidOneRefs(result, this, TaskListenerAdapter.class, "3")) {
            this.listener.dispatchSuccess();
        }
    }

    @Override
    public void onFailure(@Nullable Exception exc) {
        if (!PatchProxy.applyVoidOneRefs(exc, this, TaskListenerAdapter.class, "4")) {
            this.listener.dispatchError(exc);
        }
    }

    @Override
    public void onProgress(float progress) {
        if (!PatchProxy.applyVoidFloat(TaskListenerAdapter.class, "2", this, progress)) {
            // roundToInt rounds to the nearest int with ties upward: 42.4 gives 42 and 42.5 gives
            // 43. It throws IllegalArgumentException on NaN.
            this.listener.dispatchProgress(MathKt.roundToInt(progress));
        }
    }

    @Override
    public void onStart() {
        if (!PatchProxy.applyVoid(this, TaskListenerAdapter.class, "1")) {
            this.listener.dispatchStart();
        }
    }

    public TaskListenerAdapter(UiTask.TaskListener taskListener) {
        this.listener = taskListener;
    }
}
