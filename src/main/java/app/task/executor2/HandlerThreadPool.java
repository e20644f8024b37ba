package app.task.executor2;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.util.HashMap;
import java.util.Map;

/**
 * Shares one HandlerThread per name among its holders. Holders count themselves in refCount; when
 * the last one lets go, the thread quits after releaseDelay unless someone obtains it again first.
 */
public final class HandlerThreadPool {
    public static final Object lock = new Object();
    public static final Map<String, ThreadHandler> threads = new HashMap<>();
    public static long releaseDelay = 60000L;

    public static HandlerThread obtain(String name) {
        synchronized (lock) {
            ThreadHandler threadHandler = threads.get(name);
            if (threadHandler == null) {
                HandlerThread thread = new HandlerThread(name);
                thread.start();
                threadHandler = new ThreadHandler(thread);
                threads.put(name, threadHandler);
            }
            // A pending release is called off while the thread has a holder again.
            threadHandler.removeMessages(0);
            threadHandler.refCount++;
            return threadHandler.thread;
        }
    }

    public static final class ThreadHandler extends Handler {
        public final HandlerThread thread;
        public int refCount;

        public ThreadHandler(HandlerThread thread) {
            super(thread.getLooper());
            this.thread = thread;
        }

        @Override
        public void handleMessage(Message msg) {
            synchronized (lock) {
                if (this.refCount == 0 && threads.get(this.thread.getName()) == this) {
                    threads.remove(this.thread.getName());
                    this.thread.quitSafely();
                }
            }
        }
    }
}
