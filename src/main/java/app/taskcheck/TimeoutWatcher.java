/*
 * Starts a background job that checks the list's barrier tasks every second for one left pending
 * too long.
 */
package app.taskcheck;

import app.task.BarrierTask;
import app.task.Task;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TimeoutWatcher implements TaskChecker {
    public static final Companion Companion = new Companion(null);

    @Override // app.taskcheck.TaskChecker
    public void check(@NotNull List<? extends Task> list) {
        Intrinsics.checkParameterIsNotNull(list, "tasks");
        ArrayList arrayList = new ArrayList();
        for (Object obj : list) {
            if (obj instanceof BarrierTask) {
                arrayList.add(obj);
            }
        }
        // new Timer() runs on its own non-daemon thread; the first run comes one second after
        // scheduling and then every second.
        new Timer().schedule(new TimeoutTask(arrayList, list), 1000L, 1000L);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
