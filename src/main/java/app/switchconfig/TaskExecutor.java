/*
 * Runs switch-config background work by passing each runnable and its name to
 * InitScheduler.schedule. It is used through one shared INSTANCE, and the PatchProxy hook may take
 * the call instead.
 */
package app.switchconfig;

import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import switchexec.SwitchExecutor;

public final class TaskExecutor implements SwitchExecutor {

    public static final TaskExecutor INSTANCE = new TaskExecutor();

    @Override // SwitchExecutor
    public final void execute(@NotNull Runnable runnable, String name) {
        if (PatchProxy.applyVoidTwoRefs(runnable, name, this, TaskExecutor.class, "1")) {
            return;
        }
        // Rejects a null runnable here, before it can reach the scheduler.
        Intrinsics.checkNotNullParameter(runnable, "runnable");
        com.kwai.framework.init.InitScheduler.schedule(runnable, name);
    }
}
