/*
 * Performs one tick of a repeating schedule started by ActionScheduler, on the timer's thread.
 * Ticks are skipped while the app process is below STARTED unless the spec's flag is set.
 * Otherwise the action runs and the spec's priority counts the runs; once that count exceeds
 * count, the timer cancels itself, unregisters its key and resets the counter.
 */
package app.eventfilter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.task.TaskSpec;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.eve.internal.common.utils.EveLog;

import java.util.Timer;
import java.util.TimerTask;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ScheduleTimerTask extends TimerTask {
    public final TaskSpec schedule;
    public final String scheduleKey;
    public final Timer timer;
    public final Function0 actionFunc;

    @Override
    public void run() {
        if (PatchProxy.applyVoid(this, ScheduleTimerTask.class, "1")) {
            return;
        }
        LifecycleOwner owner = ProcessLifecycleOwner.get();
        Intrinsics.checkNotNullExpressionValue(owner, "ProcessLifecycleOwner.get()");
        Lifecycle lifecycle = owner.getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "ProcessLifecycleOwner.get().lifecycle");
        // A skipped background tick neither runs the action nor advances the counter.
        if (!lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED) && !this.schedule.flag) {

            final class BackgroundIgnoredMessage extends Lambda<String> implements Function0<String> {
                @Override
                @NotNull
                public final String invoke() {
                    Object proxy = PatchProxy.apply(this, BackgroundIgnoredMessage.class, "1");
                    if (proxy != PatchProxyResult.class) {
                        return (String) proxy;
                    }
                    return "DataStreamCenter->scheduleAction: timer:" + scheduleKey + " is in background, ignore this tick";
                }

                BackgroundIgnoredMessage() {
                    super(0);
                }
            }

            EveLog.INSTANCE.i(new BackgroundIgnoredMessage());
        } else if (this.schedule.getPriority() > this.schedule.count) {
            // Removing the key lets ActionScheduler accept a new repeat schedule under it, and
            // resetting priority lets the same spec count again from zero.
            this.timer.cancel();
            ActionScheduler.timers.remove(this.scheduleKey);
            this.schedule.setPriority(0);
        } else {
            this.actionFunc.invoke();
            // Example: starting from priority 0 with count 2, ticks run the action at priorities
            // 0, 1 and 2, then the fourth tick sees 3 > 2 and cancels, so the action runs count +
            // 1 times.
            this.schedule.setPriority(this.schedule.getPriority() + 1);
        }
    }

    public ScheduleTimerTask(TaskSpec taskSpec, String scheduleKey, Timer timer, Function0 actionFunc) {
        super();
        this.schedule = taskSpec;
        this.scheduleKey = scheduleKey;
        this.timer = timer;
        this.actionFunc = actionFunc;
    }
}
