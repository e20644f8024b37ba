/*
 * Runs an action according to a task spec's type: at once for "once", after a delay on the main
 * thread for "delay", or repeatedly on a timer for "repeat". Repeating timers are kept in a shared
 * map by key, so a key has at most one live timer; ScheduleTimerTask removes its entry when it
 * cancels itself.
 */
package app.eventfilter;

import android.os.Handler;
import android.os.Looper;

import app.task.TaskSpec;

import com.kwai.robust.PatchProxy;
import com.kwai.sdk.eve.internal.common.utils.EveLog;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Timer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ActionScheduler {
    public static final ActionScheduler instance = new ActionScheduler();
    public static final Map<String, Timer> timers = new LinkedHashMap();
    /**
     * Bound to the main looper, so delayed actions run on the main thread whichever thread called
     * schedule.
     */
    public static final Handler handler = new Handler(Looper.getMainLooper());


    public final void schedule(@NotNull String scheduleKey, @NotNull TaskSpec schedule, @NotNull Function0<Unit> actionFunc) {
        if (PatchProxy.applyVoidThreeRefs(scheduleKey, schedule, actionFunc, this, ActionScheduler.class, "1")) {
            return;
        }
        Intrinsics.checkNotNullParameter(scheduleKey, "scheduleKey");
        Intrinsics.checkNotNullParameter(schedule, "schedule");
        Intrinsics.checkNotNullParameter(actionFunc, "actionFunc");
        String type = schedule.type;
        // The hash tests pick among the three known types, and each branch still confirms with
        // equals on the literal; any other type returns without running the action.
        int hashCode = type.hashCode();
        if (hashCode != -934531685) {
            if (hashCode != 3415681) {
                if (hashCode == 95467907 && type.equals("delay")) {
                    handler.postDelayed(new ActionRunnable(actionFunc), schedule.getTime());
                    return;
                }
                return;
            } else if (!type.equals("once")) {
                return;
            }
        } else if (!type.equals("repeat")) {
            return;
        } else {
            Map<String, Timer> map = timers;
            if (!map.containsKey(scheduleKey)) {
                Timer timer = new Timer();
                // The first tick runs at once and then every getTime milliseconds on the timer's
                // own thread; the task gets the timer and key so it can cancel and unregister
                // itself.
                timer.schedule(new ScheduleTimerTask(schedule, scheduleKey, timer, actionFunc), 0, schedule.getTime());
                map.put(scheduleKey, timer);
                return;
            }
            EveLog.INSTANCE.i(new AlreadyScheduledMessage(scheduleKey));
            return;
        }
        // Reached only for "once": the action runs synchronously on the caller's thread.
        actionFunc.invoke();
    }
}
