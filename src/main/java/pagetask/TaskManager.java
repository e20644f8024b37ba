/*
 * Task listener that sends posted tasks to a shared RxJava scheduler. postTask hands the task to
 * TaskPoster.Companion.scheduleTask together with a ScheduleTaskAction, which later schedules that
 * task on the lazily created executor. Removal and cancel-by-id fall back to TaskPoster's default
 * implementations. The remaining listener methods have empty bodies, and hasTask answers false for
 * every id.
 */
package pagetask;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import tasks.Task2;
import tasks.TaskCallback;
import tasks.TaskPoster;

import app.common.util.NullChecks;

import kotlin.Lazy;
import kotlin.LazyKt;

import vsync.config.VsyncListener;

public final class TaskManager implements VsyncListener<Task2> {
    @NotNull
    public Lazy executorLazy;

    public TaskManager() {
        if (PatchProxy.applyVoid(this, TaskManager.class, "1")) {
            return;
        }
        // Creating the Lazy does not touch AppSchedulers yet; the scheduler is fetched the first
        // time the executor is read.
        executorLazy = LazyKt.lazy(SharedExecutorProvider.instance);
    }

    @Override
    public long postTask(@NotNull Task2 task) {
        Object o = PatchProxy.applyOneRefs(task, this, TaskManager.class, "3");
        if (o != PatchProxyResult.class) {
            return ((Number) o).longValue();
        }
        NullChecks.checkNotNullParameter(task, "task");
        // The returned id is whatever scheduleTask produces; this class keeps no record of it.
        return TaskPoster.Companion.scheduleTask(task, new ScheduleTaskAction(this, task));
    }

    @Override
    public void removeTasks(@NotNull long... taskIds) {
        if (PatchProxy.applyVoidOneRefs(taskIds, this, TaskManager.class, "6")) {
            return;
        }
        // Removal passes through a second PatchProxy check, keyed on VsyncListener.Placeholder,
        // before it uses the shared default, so either level can supply the behavior.
        if (!PatchProxy.applyVoidTwoRefs(this, taskIds, null, VsyncListener.Placeholder.class, "1")) {
            NullChecks.checkNotNullParameter(taskIds, "taskIds");
            TaskPoster.DefaultImpls.removeTasks(this, taskIds);
        }
    }

    @Override
    public void cancelById(long id) {
        if (PatchProxy.applyVoidLong(TaskManager.class, "5", this, id)) {
            return;
        }
        if (!PatchProxy.applyVoidObjectLong(VsyncListener.Placeholder.class, "2", null, this, id)) {
            TaskPoster.DefaultImpls.cancelById(this, id);
        }
    }

    @Override
    public void cancelTasks(boolean immediate, @NotNull long... taskIds) {
        if (PatchProxy.applyVoidBooleanObject(TaskManager.class, "4", this, immediate, taskIds)) {
            return;
        }
        NullChecks.checkNotNullParameter(taskIds, "taskIds");
    }

    @Override
    public void cancel(long id) {}

    @Override
    public boolean hasTask(long id) {
        return false;
    }

    @Override
    public void schedule(long id, @Nullable TaskCallback callback) {}

    @Override
    public void shutdown(boolean quitSafely) {}
}
