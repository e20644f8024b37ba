/*
 * Fills the poster, provider and callback roles by forwarding to one TaskManager created in the
 * constructor. Posting goes straight to the delegate, and getListener returns that same delegate
 * for any task, so every task shares one listener and one executor. Removal and cancel-by-id run
 * TaskPoster's default logic against this object. hasTask answers false, and the other callback
 * methods have empty bodies.
 */
package pagetask;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import tasks.Task2;
import tasks.TaskCallback;
import tasks.TaskCallbacks;
import tasks.TaskPoster;
import tasks.TaskProvider;

import app.common.util.NullChecks;

import vsync.config.VsyncListener;

public final class TaskScheduler2 implements TaskPoster<Task2>, TaskProvider<Task2>, TaskCallbacks {
    @NotNull
    public TaskManager delegate;

    public TaskScheduler2() {
        if (PatchProxy.applyVoid(this, TaskScheduler2.class, "1")) {
            return;
        }
        // Each TaskScheduler2 gets its own TaskManager, and each of those resolves its executor
        // through SharedExecutorProvider.
        delegate = new TaskManager();
    }

    @Override
    public long postTask(@NotNull Task2 task) {
        Object o = PatchProxy.applyOneRefs(task, this, TaskScheduler2.class, "3");
        if (o != PatchProxyResult.class) {
            return ((Number) o).longValue();
        }
        NullChecks.checkNotNullParameter(task, "task");
        return delegate.postTask(task);
    }

    @Override
    public boolean hasTask(long id) {
        Object o = PatchProxy.applyLong(TaskScheduler2.class, "5", this, id);
        if (o != PatchProxyResult.class) {
            return (Boolean) o;
        }
        // requireNonNull throws NullPointerException if delegate was never assigned; otherwise the
        // answer is false whatever the id.
        Objects.requireNonNull(delegate);
        return false;
    }

    @Override
    @NotNull
    public VsyncListener<Task2> getListener(@NotNull Task2 task) {
        Object o = PatchProxy.applyOneRefs(task, this, TaskScheduler2.class, "4");
        if (o != PatchProxyResult.class) {
            return (VsyncListener) o;
        }
        NullChecks.checkNotNullParameter(task, "task");
        return delegate;
    }

    @Override
    public void removeTasks(@NotNull long... taskIds) {
        if (PatchProxy.applyVoidOneRefs(taskIds, this, TaskScheduler2.class, "7")) {
            return;
        }
        // The default removal receives this object as its receiver, not the delegate.
        TaskPoster.DefaultImpls.removeTasks(this, taskIds);
    }

    @Override
    public void cancelById(long id) {
        if (PatchProxy.applyVoidLong(TaskScheduler2.class, "6", this, id)) {
            return;
        }
        TaskPoster.DefaultImpls.cancelById(this, id);
    }

    @Override
    public void cancelTasks(boolean immediate, @NotNull long... taskIds) {
        if (PatchProxy.applyVoidBooleanObject(TaskScheduler2.class, "2", this, immediate, taskIds)) {
            return;
        }
        NullChecks.checkNotNullParameter(taskIds, "taskIds");
    }

    @Override
    public void cancel(long id) {}

    @Override
    public void schedule(long id, @Nullable TaskCallback callback) {}

    @Override
    public void shutdown(boolean quitSafely) {}
}
