/*
 * Maps the four scheduler roles of SchedulerProvider onto RxJava schedulers. Background and IO
 * work both run on Schedulers.io, main-thread work runs on the Android main looper, and new-thread
 * work gets a fresh thread for each worker. Each getter lets PatchProxy replace the scheduler
 * before it falls back to its default.
 */
package album;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.jetbrains.annotations.NotNull;

public final class DefaultSchedulers implements SchedulerProvider {
    @Override
    @NotNull
    public Scheduler getBackgroundScheduler() {
        Object apply = PatchProxy.apply(this, DefaultSchedulers.class, "4");
        if (apply != PatchProxyResult.class) {
            return (Scheduler) apply;
        }
        // Same scheduler as getIoScheduler, so background and IO tasks draw from one shared thread
        // pool.
        return Schedulers.io();
    }

    @Override
    @NotNull
    public Scheduler getIoScheduler() {
        Object apply = PatchProxy.apply(this, DefaultSchedulers.class, "1");
        if (apply != PatchProxyResult.class) {
            return (Scheduler) apply;
        }
        return Schedulers.io();
    }

    @Override
    @NotNull
    public Scheduler getMainScheduler() {
        Object apply = PatchProxy.apply(this, DefaultSchedulers.class, "2");
        if (apply != PatchProxyResult.class) {
            return (Scheduler) apply;
        }
        return AndroidSchedulers.mainThread();
    }

    @Override
    @NotNull
    public Scheduler getNewThreadScheduler() {
        Object apply = PatchProxy.apply(this, DefaultSchedulers.class, "3");
        if (apply != PatchProxyResult.class) {
            return (Scheduler) apply;
        }
        // Each worker gets its own new thread, which keeps long blocking jobs out of the shared io
        // pool.
        return Schedulers.newThread();
    }
}
