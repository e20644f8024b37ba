/*
 * Timer job that watches barrier tasks. Each run takes the first candidate in state 3 and restarts
 * the clock when it differs from the last one seen. After ten seconds on the same barrier, it
 * dumps all tasks and throws a TimeoutException naming that barrier's dependencies not in state 2.
 */
package app.taskcheck;

import android.os.SystemClock;

import app.schedule.TaskScheduler;
import app.task.BarrierTask;
import app.task.Task;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.TimerTask;
import java.util.concurrent.TimeoutException;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class TimeoutTask extends TimerTask {
    public final List<BarrierTask> candidates;
    /**
     * Read from SystemClock.elapsedRealtime, so wall-clock changes do not affect it.
     */
    public long lastChangedAt;
    public BarrierTask pending;
    public final List<? extends Task> tasks;

    public TimeoutTask(List<BarrierTask> candidates, List<? extends Task> tasks) {
        this.candidates = candidates;
        this.tasks = tasks;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public void run() {
        try {
            Object candidate;
            Iterator<BarrierTask> it = this.candidates.iterator();
            while (true) {
                if (!it.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = it.next();
                if (((BarrierTask) candidate).state() == 3) {
                    break;
                }
            }
            BarrierTask barrier = (BarrierTask) candidate;
            if (barrier == null) {
                // With no barrier in state 3, nothing is updated, so the last pending barrier's
                // clock keeps running across such runs.
                return;
            }
            // pending starts as null, so the first barrier found always resets the clock.
            if (!Intrinsics.areEqual(this.pending, barrier)) {
                this.pending = barrier;
                this.lastChangedAt = SystemClock.elapsedRealtime();
            }
            // the same barrier has been waiting for 10 seconds
            if (SystemClock.elapsedRealtime() - this.lastChangedAt >= 10000) {
                // Example: a barrier first seen at 5000 ms is reported on the first run at or
                // after 15000 ms, if it is still the one found.
                Iterable<? extends Task> dependencies = barrier.dependencies();
                ArrayList arrayList = new ArrayList();
                for (Task dependency : dependencies) {
                    if (dependency.state() != 2) {
                        arrayList.add(dependency);
                    }
                }
                List<? extends Task> list = this.tasks;
                for (Task task : list) {
                    TaskScheduler.dumpTask(TaskScheduler.INSTANCE, task, false, true, 2, null);
                }
                Objects.requireNonNull(TaskScheduler.INSTANCE);
                StringBuilder sb = new StringBuilder();
                sb.append(barrier.name());
                sb.append(':');
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                for (Object pendingDependency : arrayList) {
                    arrayList2.add(((Task) pendingDependency).name());
                }
                sb.append(arrayList2.toString());
                // Example message: barrier init with pending dependencies a and b gives "init:[a,
                // b]". Throwing out of a TimerTask ends the Timer's thread, so the exception goes
                // to that thread's uncaught handler and no later runs occur.
                throw new TimeoutException(String.valueOf(sb));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // rethrows a checked exception from run() without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T a no-op, so the compiler treats the checked exception as
        // unchecked. The RuntimeException return type only lets callers write throw; it is never
        // produced.
        throw (T) thrown;
    }
}
