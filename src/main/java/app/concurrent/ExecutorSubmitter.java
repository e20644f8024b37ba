/*
 * Static helpers that pass each submission to the given Guava ListeningExecutorService and return
 * what it gives back, typed as a raw Future. At these call sites the listenable type of the result
 * is no longer visible.
 */
package app.concurrent;

import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

public final class ExecutorSubmitter {
    public static Future submit(ListeningExecutorService listeningExecutorService, Runnable runnable) {
        return listeningExecutorService.submit(runnable);
    }

    public static Future submitCallable(ListeningExecutorService listeningExecutorService, Callable callable) {
        return listeningExecutorService.submit(callable);
    }

    /**
     * The returned future yields result once runnable completes normally.
     */
    public static Future submitWithResult(ListeningExecutorService listeningExecutorService, Runnable runnable, Object result) {
        return listeningExecutorService.submit(runnable, result);
    }
}
