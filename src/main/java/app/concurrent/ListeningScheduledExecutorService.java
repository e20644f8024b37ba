/*
 * Narrows the return type of the four scheduling methods of ScheduledExecutorService to this
 * package's ListenableScheduledFuture, while also being a Guava ListeningExecutorService. An
 * implementation must therefore return that package type, not Guava's.
 */
package app.concurrent;

import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public interface ListeningScheduledExecutorService extends ScheduledExecutorService, ListeningExecutorService {
    @Override
    ListenableScheduledFuture<?> schedule(Runnable runnable, long delay, TimeUnit timeUnit);

    @Override
    <V> ListenableScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit timeUnit);

    /**
     * Period is counted from the start of one run to the start of the next.
     */
    @Override
    ListenableScheduledFuture<?> scheduleAtFixedRate(Runnable runnable, long initialDelay, long period, TimeUnit timeUnit);

    /**
     * Delay is counted from the end of one run to the start of the next.
     */
    @Override
    ListenableScheduledFuture<?> scheduleWithFixedDelay(Runnable runnable, long initialDelay, long delay, TimeUnit timeUnit);
}
