/*
 * Provides a single executor that posts work to the main thread's looper, created lazily through a
 * holder class the first time getMainExecutor runs.
 */
package app.album.core;

import android.os.Handler;
import android.os.Looper;

import com.kwai.robust.PatchProxy;

import androidx.annotation.NonNull;

/**
 * MainThread Executor
 */
public class MainExecutors {

    public static final class MainExecutorHolder {
        public static final MainExecutors.HandlerExecutor MAIN;

        static {
            // The JVM initializes the holder exactly once even under concurrent first calls, so
            // every caller shares this one Handler.
            MainExecutors.HandlerExecutor mainHandlerExecutor = new MainExecutors.HandlerExecutor(new Handler(Looper.getMainLooper()));
            MAIN = mainHandlerExecutor;
        }
    }


    public static MainExecutors.HandlerExecutor getMainExecutor() {

        return MainExecutorHolder.MAIN;
    }

    public static class HandlerExecutor {
        public Handler handler;

        public HandlerExecutor(@NonNull Handler handler) {
            if (PatchProxy.applyVoidOneRefs(handler, this, HandlerExecutor.class, "1")) {
                return;
            }

            this.handler = handler;
        }

        public void execute(Runnable r) {
            if (PatchProxy.applyVoidOneRefs(r, this, HandlerExecutor.class, "2")) {
                return;
            }

            // Always posts, even when called on the main thread, so the runnable runs on a later
            // loop iteration rather than inline.
            this.handler.post(r);
        }
    }
}
