package scheduler;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The app's schedulers: the main thread, a pool for background work and a pool for network requests.
 */
public final class AppSchedulers {
    public static final Scheduler MAIN = AndroidSchedulers.mainThread();
    public static final Scheduler ASYNC = Schedulers.from(Executors.newCachedThreadPool(threadFactory("async")));
    public static final Scheduler NETWORK = Schedulers.from(Executors.newFixedThreadPool(4, threadFactory("network")));
    public static final Scheduler IO = Schedulers.io();

    public static final Scheduler main = MAIN;
    public static final Scheduler mainThread = MAIN;
    public static final Scheduler MAIN_THREAD = MAIN;
    public static final Scheduler CALLBACK = MAIN;
    public static final Scheduler callbackScheduler = MAIN;
    public static final Scheduler observeScheduler = MAIN;
    public static final Scheduler resultScheduler = MAIN;

    public static final Scheduler async = ASYNC;
    public static final Scheduler asyncScheduler = ASYNC;
    public static final Scheduler background = ASYNC;
    public static final Scheduler backgroundScheduler = ASYNC;
    public static final Scheduler BACKGROUND = ASYNC;
    public static final Scheduler WORKER = ASYNC;
    public static final Scheduler DEFAULT = ASYNC;
    public static final Scheduler defaultScheduler = ASYNC;
    public static final Scheduler postLoadScheduler = ASYNC;

    public static final Scheduler NETWORKING = NETWORK;
    public static final Scheduler network = NETWORK;
    public static final Scheduler networkScheduler = NETWORK;
    public static final Scheduler apiScheduler = NETWORK;
    public static final Scheduler requestScheduler = NETWORK;
    public static final Scheduler scheduler = NETWORK;

    public static final Scheduler io = IO;
    public static final Scheduler COMPUTATION = Schedulers.computation();

    public static final AppSchedulers INSTANCE = new AppSchedulers();
    public static final Companion Companion = new Companion();

    private AppSchedulers() {
    }

    public static Scheduler main() {
        return MAIN;
    }

    public static Scheduler background() {
        return ASYNC;
    }

    public static Scheduler computation() {
        return COMPUTATION;
    }

    public static Scheduler from(Executor executor) {
        return Schedulers.from(executor);
    }

    public Scheduler io() {
        return IO;
    }

    public Scheduler observeScheduler() {
        return MAIN;
    }

    public Scheduler scheduler() {
        return NETWORK;
    }

    public Scheduler.Worker getAppScheduler() {
        return app.util5.Schedulers.INSTANCE.getAppScheduler().createWorker();
    }

    public Scheduler workScheduler() {
        return ASYNC;
    }

    public Scheduler callbackScheduler() {
        return CALLBACK;
    }

    public static final class Companion {
        public Scheduler background() {
            return ASYNC;
        }

        public Scheduler mainThread() {
            return MAIN;
        }
    }

    private static ThreadFactory threadFactory(final String name) {
        final AtomicInteger count = new AtomicInteger();
        return new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread thread = new Thread(r, name + "-" + count.incrementAndGet());
                thread.setDaemon(true);
                return thread;
            }
        };
    }
}
