/*
 * BizLogger is an abstract base for business error loggers. logError stamps the message with the
 * current time, thread id and thread name, wraps it in a LogEvent, and queues a LogDispatchTask on
 * a single-thread executor, so the caller never runs the dispatch itself. After that it notifies
 * the optional LogListener on the calling thread. The options come from a Kotlin Lazy built around
 * a LogOptionInitializer that is given this logger. getOption reads that Lazy, so the value is
 * computed at most once per instance.
 */
package com.velbeno.gifshow.biz.monitor.log;

import android.annotation.SuppressLint;

import com.kwai.async.AsyncThreadPool;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.utility.SystemUtil;

import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import logimpl.LogDispatchTask;
import logimpl.LogEvent;
import logimpl.LogOptionInitializer;

import logapi.LogContext;

import kotlin.LazyKt;
import kotlin.Lazy;

import threads.NamedThreadFactory;

@SuppressLint({"ObiwanSuggestUsage"})
public abstract class BizLogger {
    // Created by the first logError call using double-checked locking on BizLogger.class. It is
    // volatile so that a thread seeing a non-null value also sees the fully built pool.
    @Nullable
    public volatile Executor executor;
    // Called after each logError that reaches the dispatch level, on the thread that logged rather
    // than on the executor.
    @Nullable
    public LogListener listener;
    @NotNull

    public Lazy<LogOption> optionHolder;

    public interface LogListener {
        void onLog(@NotNull LogLevel logLevel, @NotNull String tag, @NotNull String msg);
    }

    public BizLogger() {
        if (PatchProxy.applyVoid(this, BizLogger.class, "1")) {
            return;
        }
        optionHolder = LazyKt.lazy(new LogOptionInitializer(this));
    }

    @NotNull
    public abstract LogOption buildOption();

    // When the hook at level "28" handles the call, no event is queued, but the listener below
    // still runs. A hook at "26" or "27" skips both the event and the listener.
    public void logError(@NotNull LogContext biz, @NotNull String tag, @NotNull String msg, @Nullable Throwable throwable) {
        if (PatchProxy.applyVoidFourRefs(biz, tag, msg, throwable, this, BizLogger.class, "18")) {
            return;
        }
        // Each overload level of the logging chain can be patched on its own
        if (!PatchProxy.isSupport(BizLogger.class)
                || !PatchProxy.applyVoid(new Object[]{biz, tag, msg, throwable, null}, this, BizLogger.class, "26")) {
            if (!PatchProxy.isSupport(BizLogger.class)
                    || !PatchProxy.applyVoid(new Object[]{biz, "", "", tag, msg, null, throwable}, this, BizLogger.class, "27")) {
                LogLevel level = LogLevel.ERROR;
                if (!PatchProxy.isSupport(BizLogger.class)
                        || !PatchProxy.applyVoid(new Object[]{level, biz, "", "", tag, msg, null, throwable}, this, BizLogger.class, "28")) {
                    HashMap extras = new HashMap();
                    String time = String.valueOf(System.currentTimeMillis());
                    String threadId = String.valueOf(Thread.currentThread().getId());
                    String threadName = Thread.currentThread().getName();
                    // A null throwable is replaced with a fresh Throwable, so every event carries
                    // a stack trace that starts at this call.
                    Throwable error = throwable == null ? new Throwable("find biz custom exception") : throwable;
                    LogEvent logEvent = new LogEvent(level, biz, tag, msg, extras, "", "", null, time, error, threadId, threadName, null, null, 12416, null);
                    Object apply = PatchProxy.apply(this, BizLogger.class, "2");
                    Executor logExecutor;
                    if (apply != PatchProxyResult.class) {
                        logExecutor = (Executor) apply;
                    } else {
                        if (executor == null) {
                            synchronized (BizLogger.class) {
                                if (executor == null) {
                                    // One core and one max thread, with a bounded queue of 64.
                                    // With one task running and 64 waiting, a 66th submit is
                                    // dropped silently by DiscardPolicy instead of blocking the
                                    // caller or throwing.
                                    executor = new AsyncThreadPool(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(64),
                                            new NamedThreadFactory("biz-monitor"), new ThreadPoolExecutor.DiscardPolicy());
                                }
                            }
                        }
                        logExecutor = executor;
                    }
                    logExecutor.execute(new LogDispatchTask(this, logEvent));
                }
                // Read once into a local, so a concurrent change to the field cannot make it null
                // between the check and the call.
                LogListener currentListener = listener;
                if (currentListener != null) {
                    currentListener.onLog(level, tag, msg);
                }
            }
        }
    }

    // Goes through optionHolder, so the first call triggers the lazy build and later calls return
    // the same LogOption.
    @NotNull
    public final LogOption getOption() {
        Object apply = PatchProxy.apply(this, BizLogger.class, "3");
        if (apply != PatchProxyResult.class) {
            return (LogOption) apply;
        }
        return optionHolder.getValue();
    }

    // Unless the hook handles the event, the only work done is SystemUtil.checkState(); the
    // logEvent argument is not read here.
    public final void dispatchEvent(LogEvent logEvent) {
        if (PatchProxy.applyVoidOneRefs(logEvent, this, BizLogger.class, "30")) {
            return;
        }
        SystemUtil.checkState();
    }
}
