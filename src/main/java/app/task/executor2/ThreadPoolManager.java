/*
 * Runs background work on lazily created executors held in shared static fields: a fixed pool of
 * three threads for general tasks, a single-worker low-priority pool for runnables tagged log, and
 * a Handler on a thread from HandlerThreadPool as fallback. Each execute or postOnHandler call
 * reschedules releaseTask. That task shuts the executors down, decrements the handler thread's
 * count in HandlerThreadPool and nulls every field, so the next call recreates whatever it needs.
 * The background flag decides whether a release stays scheduled.
 */
package app.task.executor2;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPoolManager {
    public static Handler handler = null;
    public static HandlerThread handlerThread = null;
    public static ExecutorService fixedExecutor = null;
    public static ThreadPoolExecutor logExecutor = null;
    public static boolean background = false;
    /**
     * Runs on the handler thread when posted; shutdownNow interrupts running pool tasks and
     * discards queued ones, and nulling the fields makes the getters build fresh instances later.
     */
    public static Runnable releaseTask = new Runnable() {
        @Override // java.lang.Runnable
        public void run() {
            if (ThreadPoolManager.fixedExecutor != null) {
                List shutdownNow = ThreadPoolManager.fixedExecutor.shutdownNow();
                if (shutdownNow != null) {
                    shutdownNow.size();
                }
            }
            ThreadPoolManager.fixedExecutor = null;
            // drop this holder's reference on the shared handler thread
            HandlerThread thread = ThreadPoolManager.handlerThread;
            if (thread != null) {
                String name = thread.getName();
                synchronized (HandlerThreadPool.lock) {
                    HandlerThreadPool.ThreadHandler threadHandler = HandlerThreadPool.threads.get(name);
                    if (threadHandler != null) {
                        int count = threadHandler.refCount - 1;
                        threadHandler.refCount = count;
                        // A count below zero throws; at exactly zero the HandlerThreadPool handler
                        // is sent message 0 after releaseDelay.
                        if (count < 0) {
                            throw new IllegalStateException("defRef called on dead thread");
                        }
                        if (count == 0) {
                            threadHandler.sendEmptyMessageDelayed(0, HandlerThreadPool.releaseDelay);
                        }
                    }
                }
            }
            ThreadPoolManager.handlerThread = null;
            ThreadPoolManager.handler = null;
            if (ThreadPoolManager.logExecutor != null) {
                ThreadPoolManager.logExecutor.shutdownNow();
            }
            ThreadPoolManager.logExecutor = null;
        }
    };

    /**
     * Builds the three-thread pool on first use; after releaseTask has nulled it, the next call
     * builds a new one.
     */
    public static ExecutorService getFixedExecutor() {
        if (fixedExecutor == null) {
            synchronized (ThreadPoolManager.class) {
                if (fixedExecutor == null) {
                    fixedExecutor = Executors.newFixedThreadPool(3);
                }
            }
        }
        return fixedExecutor;
    }

    /**
     * Obtains the thread named SingleThreadControl from HandlerThreadPool and binds a Handler to
     * its Looper; both fields are set together under the class lock.
     */
    public static Handler getHandler() {
        if (handler == null) {
            synchronized (ThreadPoolManager.class) {
                if (handler == null) {
                    handlerThread = HandlerThreadPool.obtain("SingleThreadControl");
                    handler = new Handler(handlerThread.getLooper());
                }
            }
        }
        return handler;
    }

    /**
     * Cancels any pending release and, only when not in background, reschedules it 600000 ms (10
     * minutes) ahead, so each task submission pushes the release back; in background no release
     * stays scheduled.
     */
    public static void postReleaseDelayed() {
        Handler threadHandler = getHandler();
        if (threadHandler != null) {
            threadHandler.removeCallbacks(releaseTask);
            if (background) {
                return;
            }
            threadHandler.postDelayed(releaseTask, 600000L);
        }
    }

    /**
     * Reschedules the release 300000 ms (5 minutes) ahead, whatever the background flag says.
     */
    public static void postReleaseShort() {
        Handler threadHandler = getHandler();
        if (threadHandler != null) {
            threadHandler.removeCallbacks(releaseTask);
            threadHandler.postDelayed(releaseTask, 300000L);
        }
    }

    /**
     * The flag is set before the call, so entering background cancels the pending release without
     * rescheduling, because postReleaseDelayed returns early; leaving background schedules the
     * release after 5 minutes.
     */
    public static void setBackground(boolean isBackground) {
        background = isBackground;
        if (isBackground) {
            postReleaseDelayed();
        } else {
            postReleaseShort();
        }
    }

    /**
     * Posts to the handler thread, running the task inline on the caller only if no handler is
     * available.
     */
    public static void postOnHandler(Runnable runnable) {
        postReleaseDelayed();
        Handler threadHandler = getHandler();
        if (threadHandler != null) {
            threadHandler.post(runnable);
        } else {
            runnable.run();
        }
    }

    /**
     * Example: a plain Runnable, or a GroupedRunnable with group business, goes to the fixed pool;
     * a GroupedRunnable with group log goes to logExecutor.
     */
    public static void execute(Runnable runnable) {
        postReleaseDelayed();
        if (!(runnable instanceof GroupedRunnable) || !GroupedRunnable.logGroup.equals(((GroupedRunnable) runnable).group)) {
            ExecutorService service = getFixedExecutor();
            // A pool already shut down by releaseTask, or one that rejects the task, falls back to
            // the handler thread, so the task still runs.
            if (service != null && !service.isShutdown()) {
                try {
                    service.execute(runnable);
                } catch (RejectedExecutionException e) {
                    postOnHandler(runnable);
                }
                return;
            } else {
                postOnHandler(runnable);
                return;
            }
        }
        if (logExecutor == null) {
            synchronized (ThreadPoolManager.class) {
                if (logExecutor == null) {
                    // Core size 0 and max 1 give at most one worker, which exits after 10 seconds
                    // idle. With the queue holding 30, a 32nd task arriving while one runs and 30
                    // wait is rejected, and the silent handler set below replaces
                    // DiscardOldestPolicy, so that task is simply dropped.
                    logExecutor = new ThreadPoolExecutor(0, 1, 10L, TimeUnit.SECONDS, new ArrayBlockingQueue(30), new LowPriorityThreadFactory(), new ThreadPoolExecutor.DiscardOldestPolicy());
                    logExecutor.setRejectedExecutionHandler(new SilentRejectionHandler());
                }
            }
        }
        ThreadPoolExecutor threadPoolExecutor = logExecutor;
        // Unlike the general path, a log task submitted to a shut-down executor is dropped with no
        // fallback.
        if (threadPoolExecutor != null && !threadPoolExecutor.isShutdown()) {
            threadPoolExecutor.execute(runnable);
        }
    }
}
