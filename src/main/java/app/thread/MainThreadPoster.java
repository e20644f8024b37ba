/*
 * Lazily created process-wide singleton that posts Runnables to the main looper. Both the instance
 * and its Handler use double-checked locking on volatile fields. getInstance must be used to reach
 * the shared poster, and post may be called from any thread.
 */
package app.thread;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import handler.HandlerProvider;

public class MainThreadPoster {
    public final Object lock = new Object();

    public volatile Handler mainHandler;

    public volatile static MainThreadPoster instance = null;

    @NonNull
    public static MainThreadPoster getInstance() {

        // The fast path skips locking once the instance exists, and volatile makes a published
        // instance fully visible to other threads.
        if (instance != null) {
            return instance;
        }

        synchronized (MainThreadPoster.class) {
            if (instance == null) {
                instance = new MainThreadPoster();
            }
        }

        return instance;

    }

    public void post(Runnable runnable){
        // The handler is built on first post only, and the re-check inside the lock stops two
        // racing threads from each creating one.
        if(mainHandler==null){
            synchronized (lock) {
                if(mainHandler==null) {
                    mainHandler = HandlerProvider.create(Looper.getMainLooper());
                }
            }
        }
        // Handler.post always queues the runnable, even when the caller is already on the main
        // thread, so it never runs inline.
        mainHandler.post(runnable);
    }
}
