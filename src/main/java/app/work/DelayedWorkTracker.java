/*
 * Keeps one pending delayed runnable per work id: method a posts a runnable through
 * RunnableScheduler b that later passes the WorkSpec to a.b, first cancelling any runnable already
 * pending for the same id, and method b cancels by id. The map c links each id to its live
 * runnable so either method can find and cancel it.
 */
package app.work;

import androidx.annotation.NonNull;

import androidx.work.Logger;
import androidx.work.RunnableScheduler;

import java.util.HashMap;
import java.util.Map;

import androidx.work.impl.model.WorkSpec;

public class DelayedWorkTracker {

    public static final String d = Logger.tagWithPrefix("DelayedWorkTracker");

    public final RunnableScheduler b;

    public final b_2 a;
    public final Map<String, Runnable> c;

    public DelayedWorkTracker(
            @NonNull b_2 scheduler,
            @NonNull RunnableScheduler executor) {
        this.a = scheduler;
        this.b = executor;
        c = new HashMap<>();
    }

    public void a(@NonNull final WorkSpec info) {
        // Remove previously scheduled work
        Runnable previous = c.remove(info.a);
        if (previous != null) {
            // Cancelling before posting the new runnable leaves only the newest one pending for
            // this id.
            b.a(previous);
        }

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                Logger.get().a(d, String.format("Scheduling work %s", info.a));
                a.b(info);
            }
        };
        // The entry is not removed when the runnable fires; only a later call to a or b for the id
        // takes it out of c.
        c.put(info.a, runnable);
        long now = System.currentTimeMillis();
        // Delay is info.a() minus current wall-clock millis, for example 5000 minus 3000 gives
        // 2000; a value already passed gives a negative delay.
        long delay = info.a() - now;
        b.b(delay, runnable);
    }

    public void b(@NonNull String workId) {
        Runnable runnable = c.remove(workId);
        if (runnable != null) {
            b.a(runnable);
        }
    }
}
