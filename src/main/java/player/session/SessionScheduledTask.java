/*
 * Runnable wrapper that reports a session task's progress to the PerfWorkScheduleManager singleton
 * around running it. run first announces the start with the session id and priority flag, then
 * runs the wrapped task, then reports completion. Last, if a surface id was given, it cancels the
 * Surface-type task with that id.
 */
package player.session;

import com.kwai.library.kwaiplayerkit.framework.schedulers.PerfWorkScheduleManager;
import com.kwai.library.kwaiplayerkit.framework.schedulers.TaskScheduleType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class SessionScheduledTask implements Runnable {
    public final boolean lowPriority;
    public final Integer surfaceId;
    public final Runnable task;
    public final int sessionId;

    @Override
    public void run() {
        int sessionId = this.sessionId;
        Integer id = this.surfaceId;
        boolean lowPriority = this.lowPriority;
        Runnable runnable = this.task;

        PerfWorkScheduleManager.instance.getInstance()
                .onTaskRun(TaskScheduleType.Session, sessionId, lowPriority);

        runnable.run();

        PerfWorkScheduleManager.instance.getInstance().onTaskFinish(TaskScheduleType.Session, sessionId);

        // A null surface id means no surface task is tied to this run, so nothing is cancelled.
        if (id != null) {
            int id2 = id.intValue();
            PerfWorkScheduleManager.instance.getInstance()
                    .cancelTask(TaskScheduleType.Surface, id2);
        }
    }

    public SessionScheduledTask(int sessionId, @Nullable Integer surfaceId, boolean lowPriority, @NotNull Runnable runnable) {
        super();
        Intrinsics.checkNotNullParameter(runnable, "runnable");
        this.sessionId = sessionId;
        this.surfaceId = surfaceId;
        this.lowPriority = lowPriority;
        this.task = runnable;
    }
}
