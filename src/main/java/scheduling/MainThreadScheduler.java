/*
 * RxJava Scheduler that runs work on the Android main thread through a Handler bound to the main
 * Looper. Both scheduleDirect and MainWorker.schedule run a task inline when
 * FloatUtils.isMainThread() reports true and the delay is zero, returning a shared,
 * already-disposed Disposable. Otherwise they wrap the task with RxJavaPlugins.onSchedule, place
 * it in a ScheduledRunnable and post it as a delayed Message. The ScheduledRunnable is the
 * returned handle, and disposing it removes its pending callback. A MainWorker tags each of its
 * messages with itself, so disposing the worker drops all of its pending tasks at once.
 */
package scheduling;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import util.FloatUtils;

/**
 * 主线程调度器实现
 */
public class MainThreadScheduler extends Scheduler {

    public static final Scheduler defaultScheduler = new MainThreadScheduler();
    /**
     * Disposed once in the static block so every inline run returns the same handle, whose
     * isDisposed is already true.
     */
    public static final Disposable disposedTask;

    static {
        disposedTask = Disposables.empty();
        disposedTask.dispose();
    }

    public Handler mainHandler;

    public MainThreadScheduler() {
        if (PatchProxy.applyVoid(this, MainThreadScheduler.class, "1")) {
            return;
        }
        // Every task from scheduleDirect, and from each worker made by createWorker, is posted
        // through this one Handler.
        mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public Worker createWorker() {
        Object result = PatchProxy.apply(this, MainThreadScheduler.class, "3");
        if (result != PatchProxyResult.class) {
            return (Worker) result;
        }
        // Workers share this Handler, but each keeps its own disposed flag and tags its messages
        // with itself.
        return new MainWorker(mainHandler);
    }

    @SuppressLint("NewApi")
    @Override
    public Disposable scheduleDirect(Runnable run, long delay,
                                     TimeUnit unit) {
        if (PatchProxy.isSupport(MainThreadScheduler.class)) {
            Object result = PatchProxy.applyThreeRefs(run, delay, unit, this, MainThreadScheduler.class, "2");
            if (result != PatchProxyResult.class) {
                return (Disposable) result;
            }
        }

        Objects.requireNonNull(run, "run == null");
        Objects.requireNonNull(unit, "unit == null");

        // On the inline path the task runs synchronously on the caller's stack, so an exception it
        // throws reaches the caller instead of RxJavaPlugins.onError.
        if (FloatUtils.isMainThread() && delay == 0) {
            run.run();
            return disposedTask;
        }

        // onSchedule lets any installed RxJava hook wrap the task before it is posted.
        Runnable wrapper = RxJavaPlugins.onSchedule(run);
        ScheduledRunnable sr = new ScheduledRunnable(mainHandler, wrapper);
        // Message.obtain sets sr as the message callback, so the Handler calls sr.run() on
        // delivery and sr.dispose() can remove it through removeCallbacks.
        Message message = Message.obtain(mainHandler, sr);
        // toMillis truncates, so a delay of 500 microseconds becomes 0 ms and the message is
        // queued without delay.
        mainHandler.sendMessageDelayed(message, unit.toMillis(delay));
        return sr;
    }

    /**
     * 主线程调度工作类实现
     */
    public static final class MainWorker extends Worker {

        /**
         * The flag is volatile because dispose may run on a different thread from schedule, which
         * reads the flag both before and after posting.
         */
        public volatile boolean disposed;
        public Handler handler;

        public MainWorker(Handler handler) {
            if (PatchProxy.applyVoidOneRefs(handler, this, MainWorker.class, "1")) {
                return;
            }
            this.handler = handler;
        }

        @Override
        public void dispose() {
            if (PatchProxy.applyVoid(this, MainWorker.class, "3")) {
                return;
            }
            disposed = true;
            // Removes every pending message whose obj is this worker, which schedule sets on each
            // message it posts; tasks already running are not stopped.
            handler.removeCallbacksAndMessages(this);
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }

        @SuppressLint("NewApi")
        @Override
        public Disposable schedule(Runnable run, long delay,
                                   TimeUnit unit) {
            if (PatchProxy.isSupport(MainWorker.class)) {
                Object result = PatchProxy.applyThreeRefs(run, delay, unit, this, MainWorker.class, "2");
                if (result != PatchProxyResult.class) {
                    return (Disposable) result;
                }
            }

            Objects.requireNonNull(run, "run == null");
            Objects.requireNonNull(unit, "unit == null");

            // After dispose, schedule posts nothing and returns a fresh disposed handle.
            if (disposed) {
                return Disposables.disposed();
            }

            if (FloatUtils.isMainThread() && delay == 0) {
                run.run();
                return disposedTask;
            }

            Runnable wrapper = RxJavaPlugins.onSchedule(run);
            ScheduledRunnable sr = new ScheduledRunnable(handler, wrapper);
            Message message = Message.obtain(handler, sr);
            message.obj = this; // 用于 removeCallbacksAndMessages
            handler.sendMessageDelayed(message, unit.toMillis(delay));
            // This second check covers a dispose that lands between the first check and
            // sendMessageDelayed: its removeCallbacksAndMessages may have run before this message
            // was queued, so the message is removed here.
            if (disposed) {
                handler.removeCallbacks(sr);
                return Disposables.disposed();
            }

            return sr;
        }
    }

    /**
     * 可释放的任务，实现 Runnable 和 Disposable 接口
     */
    public static final class ScheduledRunnable implements Runnable, Disposable {

        public volatile boolean disposed;
        public Handler handler;
        public Runnable runnable;

        public ScheduledRunnable(Handler handler, Runnable runnable) {
            if (PatchProxy.applyVoidTwoRefs(handler, runnable, this, ScheduledRunnable.class, "1")) {
                return;
            }
            this.handler = handler;
            this.runnable = runnable;
        }

        @Override
        public void run() {
            if (PatchProxy.applyVoid(this, ScheduledRunnable.class, "2")) {
                return;
            }
            // Exceptions from the task go to RxJavaPlugins.onError instead of escaping from the
            // Handler's message dispatch.
            try {
                runnable.run();
            } catch (Throwable t) {
                RxJavaPlugins.onError(t);
            }
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }

        @Override
        public void dispose() {
            if (PatchProxy.applyVoid(this, ScheduledRunnable.class, "3")) {
                return;
            }
            // Only the message not yet delivered is removed; a task that has already started runs
            // to completion, and the flag is set afterwards.
            handler.removeCallbacks(this);
            disposed = true;
        }
    }
}
