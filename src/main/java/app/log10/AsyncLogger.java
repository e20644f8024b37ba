/*
 * Queues log entries on a dedicated handler thread until the tracer is set up, then flushes them
 * and switches to logging directly on the caller's thread. Callers go through write, which either
 * logs at once when state is 2 or fills a pooled entry and posts it as message 1. The handler
 * callback keeps the pending list, starts the tracer on message 0, flushes on message 2 and logs a
 * single entry on message 3. state moves from 0 to 1 after tracer init, and to 2 after a flush
 * that finds no more entry messages queued.
 */
package app.log10;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class AsyncLogger {
    public static HandlerThread thread;
    public static Handler handler;
    public static Handler.Callback callback;
    public static volatile SheetParams tracer;
    /**
     * Read and changed only inside the handler callback, which runs on the log thread, so a plain
     * LinkedList is used without locking.
     */
    public static List<DisplayOptions> pending;
    public static String processName;
    /**
     * 0 before the tracer is initialized, 1 after init, and 2 once the backlog is flushed; only 2
     * lets write bypass the handler.
     */
    public static volatile byte state;
    public static AtomicInteger sequence;

    public static final ConcurrentMap<Integer, Long> startTimes;
    public static final ConcurrentMap<Integer, String> threadNames;

    static {
        startTimes = new ConcurrentHashMap<>(16);
        threadNames = new ConcurrentHashMap<>(16);

        sequence = new AtomicInteger(1);
        pending = new LinkedList<>();
        state = 0;
        HandlerThread eventThread = new AsyncLogThread();
        thread = eventThread;
        callback = new Handler.Callback() {
            @Override // android.os.Handler.Callback
            public boolean handleMessage(Message message) {
                Object applyOneRefs = PatchProxy.applyOneRefs(message, this, getClass(), "1");
                if (applyOneRefs != PatchProxyResult.class) {
                    return ((Boolean) applyOneRefs).booleanValue();
                }
                int i = message.what;
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            if (i == 3) {
                                DisplayOptions minimalBuilder = (DisplayOptions) message.obj;
                                // Logs one entry straight away with a time of 0 rather than its
                                // stored capture time, then returns the entry to the pool.
                                AsyncLogger.tracer.log(minimalBuilder.getLevel(), minimalBuilder.getTag(), minimalBuilder.getMessage(), minimalBuilder.getThrowable(), 0L, minimalBuilder.getThreadId(), minimalBuilder.getThreadName());
                                LogPools.recycleEntry(minimalBuilder);
                            }
                        } else {
                            if (!PatchProxy.applyVoid(null, AsyncLogger.class, "35")) {
                                Object applyRuntime = PatchProxy.apply(null, AsyncLogger.class, "34");
                                // The flush runs only when entries are waiting, or when PatchProxy
                                // answers. count is taken before the loop so that the summary line
                                // reports how many entries were queued.
                                if (applyRuntime != PatchProxyResult.class ? ((Boolean) applyRuntime).booleanValue() : !AsyncLogger.pending.isEmpty()) {
                                    int count = AsyncLogger.pending.size();
                                    Iterator<DisplayOptions> iter = AsyncLogger.pending.iterator();
                                    while (iter.hasNext()) {
                                        DisplayOptions append = iter.next();
                                        if (append != null) {
                                            // Each entry is logged with the time captured in write
                                            // rather than the flush time, then recycled and
                                            // removed from the list.
                                            AsyncLogger.tracer.log(append.getLevel(), append.getTag(), append.getMessage(), append.getThrowable(), append.time, append.getThreadId(), append.getThreadName());
                                            LogPools.recycleEntry(append);
                                            iter.remove();
                                        }
                                    }
                                    // A level-8 summary line records the backlog size, stamped
                                    // with the current time and the log thread's identity.
                                    AsyncLogger.tracer.log(8, null, "handle pending count = " + count, null, System.currentTimeMillis(), Thread.currentThread().getId(), Thread.currentThread().getName());
                                }
                            }
                            // Direct mode starts only when no entry messages are still queued.
                            // Each of those entries reschedules the flush, so they are drained
                            // before write begins bypassing the queue, and their order is kept.
                            if (!AsyncLogger.handler.hasMessages(1)) {
                                AsyncLogger.state = 2;
                            }
                        }
                    } else {
                        // Each new entry cancels the scheduled flush and, once the tracer is
                        // initialized, reschedules it one second out. A steady stream of entries
                        // therefore keeps postponing the flush until there is a one-second gap. In
                        // state 0 nothing is scheduled, so entries accumulate until init.
                        AsyncLogger.handler.removeMessages(2);
                        DisplayOptions option = (DisplayOptions) message.obj;
                        AsyncLogger.pending.add(option);
                        if (AsyncLogger.state > 0) {
                            AsyncLogger.handler.sendEmptyMessageDelayed(2, 1000L);
                        }
                    }
                } else {
                    // Message 0 carries the Context. The tracer receives the log thread, the
                    // resolved process name and the context, and the first flush is scheduled one
                    // second later.
                    Context context = (Context) message.obj;
                    AsyncLogger.tracer.init(AsyncLogger.thread, AsyncLogger.getProcessName(context), context);
                    AsyncLogger.state = 1;
                    AsyncLogger.handler.sendEmptyMessageDelayed(2, 1000L);
                }
                return true;
            }
        };
        // The thread is started before the handler is built because getLooper returns null for a
        // HandlerThread that has not been started; otherwise it waits until the looper is ready.
        eventThread.start();
        handler = new Handler(eventThread.getLooper(), callback);
    }

    public static void logDebug(String message) {
        if (PatchProxy.applyVoidOneRefs(message, null, AsyncLogger.class, "8")) {
            return;
        }
        write(2, "", message, null);
    }

    public static void logDebugTagged(String tag, String message) {
        if (PatchProxy.applyVoidTwoRefs(tag, message, null, AsyncLogger.class, "9")) {
            return;
        }
        write(2, tag, message, null);
    }

    public static void logError(String tag, String message) {
        if (PatchProxy.applyVoidTwoRefs(tag, message, null, AsyncLogger.class, "16")) {
            return;
        }
        write(16, tag, message, null);
    }

    private static String getProcessName(Context context) {
        Object applyOneRefs = PatchProxy.applyOneRefs(context, null, AsyncLogger.class, "37");
        if (applyOneRefs != PatchProxyResult.class) {
            return (String) applyOneRefs;
        }
        // The name is cached in processName. An empty result is not treated as cached, so the
        // lookup repeats on the next call.
        if (TextUtils.isEmpty(processName)) {
            processName = queryProcessName(context);
        }
        return processName;
    }

    // Looks up the name of the running process among the app's processes; empty if not found.
    private static String queryProcessName(Context context) {
        Object applyOneRefs = PatchProxy.applyOneRefs(context, null, AsyncLogger.class, "36");
        if (applyOneRefs != PatchProxyResult.class) {
            return (String) applyOneRefs;
        }
        ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
        if (com.kwai.sdk.privacy.interceptors.ActivityManagerInterceptor.getRunningAppProcesses(activityManager) != null) {
            Iterator<ActivityManager.RunningAppProcessInfo> iterator = com.kwai.sdk.privacy.interceptors.ActivityManagerInterceptor.getRunningAppProcesses(activityManager).iterator();
            while (iterator.hasNext()) {
                ActivityManager.RunningAppProcessInfo info = iterator.next();
                if (info.pid == android.os.Process.myPid()) {
                    return info.processName;
                }
            }
        }
        return "";
    }

    public static void write(int level, String tag, String message, Throwable throwable) {
        if (PatchProxy.isSupport(AsyncLogger.class) && PatchProxy.applyVoidFourRefs(Integer.valueOf(level), tag, message, throwable, null, AsyncLogger.class, "30")) {
            return;
        }
        // In state 2 the tracer is called synchronously on the caller's thread with the current
        // time, skipping both the pool and the handler.
        if (state == 2) {
            tracer.log(level, tag, message, throwable, System.currentTimeMillis(), Thread.currentThread().getId(), Thread.currentThread().getName());
            return;
        }
        DisplayOptions obtainEntry = LogPools.obtainEntry();
        // If the entry pool returns null, the message is dropped.
        if (obtainEntry != null) {
            // The thread id is narrowed to int. The capture time is stored so that a later flush
            // can log the original time.
            obtainEntry.set(level, tag, message, throwable, Thread.currentThread().getName(), (int) Thread.currentThread().getId(), System.currentTimeMillis());
            sendMessage(obtainEntry);
        }
    }

    @Deprecated
    public static void logInfo(String tag, String message) {
        write(4, tag, message, null);
    }

    public static void info(String tag, String message) {
        write(4, tag, message, null);
    }

    public static void error(String tag, String message) {
        write(16, tag, message, null);
    }

    private static void sendMessage(DisplayOptions displayOptions) {
        if (PatchProxy.applyVoidOneRefs(displayOptions, null, AsyncLogger.class, "33")) {
            return;
        }
        Message message = handler.obtainMessage(1);
        message.obj = displayOptions;
        // Each entry goes to the back of the handler queue, after messages already waiting.
        handler.sendMessage(message);
    }

    public static class AsyncLogThread extends HandlerThread {
        public AsyncLogThread() {
            // Runs under the name my_log_async at Android background priority 10.
            super("my_log_async", 10);
        }

        @Override // android.os.HandlerThread, java.lang.Thread, java.lang.Runnable
        public void run() {
            if (PatchProxy.applyVoid(this, AsyncLogThread.class, "1")) {
                return;
            }
            // Any Throwable from the looper is swallowed, so a failure ends this thread quietly
            // instead of reaching the uncaught-exception handler.
            try {
                super.run();
            } catch (Throwable unused) {
            }
        }
    }
}
