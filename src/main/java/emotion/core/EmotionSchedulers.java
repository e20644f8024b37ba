/*
 * Holds three shared RxJava schedulers: the Android main thread and two separate two-thread pools,
 * one named for networking and one for async work, each wrapped by SchedulerFactory. A PatchProxy
 * hook may supply either pool scheduler in place of the one built here.
 */
package emotion.core;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import io.reactivex.Scheduler;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import schedulers.SchedulerFactory;
import threads.NamedThreadFactory;

public class EmotionSchedulers {

    public static final Scheduler mainThreadScheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
    public static final Scheduler networkScheduler;

    static {
        Object proxyResult = PatchProxy.apply(null, EmotionSchedulers.class, "1");
        if (proxyResult != PatchProxyResult.class) {
            networkScheduler = (Scheduler) proxyResult;
        } else {
            // Core and maximum sizes are both 2 and the queue is unbounded, so at most two tasks
            // run at once and the rest wait in the queue.
            ThreadPoolExecutor networkingThreadPoolExecutor = new ThreadPoolExecutor(2, 2, 1,
                    TimeUnit.MINUTES, new LinkedBlockingQueue<Runnable>(), new NamedThreadFactory("networking-thread-emotionsdk"));
            // Lets even core threads exit after one idle minute, so an unused pool holds no
            // threads.
            networkingThreadPoolExecutor.allowCoreThreadTimeOut(true);
            networkScheduler = SchedulerFactory.from(networkingThreadPoolExecutor);
        }
    }

    public static final Scheduler asyncScheduler;

    static {
        Object proxyResult = PatchProxy.apply(null, EmotionSchedulers.class, "2");
        if (proxyResult != PatchProxyResult.class) {
            asyncScheduler = (Scheduler) proxyResult;
        } else {
            ThreadPoolExecutor asyncThreadPoolExecutor = new ThreadPoolExecutor(2, 2, 1,
                    TimeUnit.MINUTES, new LinkedBlockingQueue<Runnable>(), new NamedThreadFactory("async-thread-emotionsdk"));
            asyncThreadPoolExecutor.allowCoreThreadTimeOut(true);
            asyncScheduler = SchedulerFactory.from(asyncThreadPoolExecutor);
        }
    }

}
