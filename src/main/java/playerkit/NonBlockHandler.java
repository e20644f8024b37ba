/*
 * Runs posted and removal commands on one dedicated HandlerThread without making callers wait for
 * its looper. Until onLooperPrepared binds a Handler, drains the lock-free command queue into it
 * and publishes it, runCommand queues commands; after that they go straight to the Handler. Each
 * Command carries a runnable, a token for later removal, and front-of-queue or remove flags. A
 * self-rescheduling CheckValidTask on the same thread records when it last ran, and together with
 * reportInvalidIfNeed it emits capped invalid and restored events through PlayerKit's logger. The
 * check settings and the looper-ready flag are both read lazily from PlayerKit's config and then
 * cached.
 */
package playerkit;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.SystemClock;
import android.util.Printer;

import java.util.concurrent.ConcurrentLinkedQueue;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;


import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

public final class NonBlockHandler {
    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * Commands that arrived while handler was still null, kept in FIFO order and drained by
     * sendAllPendingWork; the queue is concurrent, so any thread may add to it.
     */
    public final ConcurrentLinkedQueue<Command> commands;
    /**
     * Lazy CheckValidConfig, computed on the first getCheckValidConfig call and reused afterwards.
     */
    public final Lazy checkValidConfig;
    /**
     * A single shared instance, so scheduleCheckValid's removeCallbacks can cancel the pending
     * check before it is reposted.
     */
    public final Runnable checkValidTask;
    /**
     * Lazy flag read once from config; it chooses runCommand's locked path and turns off
     * getHandler's flush on access.
     */
    public final Lazy looperReadyBugFixEnabled;
    public HandlerThread thread;
    /**
     * Monotonic clock reading of the last check run, used for intervals; lastCheckValidTime holds
     * wall-clock millis instead.
     */
    public volatile long lastCheckValidClock;
    public volatile long lastCheckValidTime;
    public volatile long invalidStartClock;
    public volatile long invalidInterval;
    /**
     * Null until onLooperPrepared publishes it; volatile, so callers on other threads see the
     * published Handler without locking.
     */
    public volatile Handler handler;
    public volatile boolean reportedInvalid;
    public volatile boolean validRecovered;
    /**
     * Counts reportInvalidIfNeed calls and is compared with getFallBackTimeToReport to decide when
     * to report.
     */
    public volatile int fallBackCount;
    public volatile boolean checkValidFlag;
    public volatile Thread.State lastThreadState;
    /**
     * Set after an invalid report and cleared when CheckValidTask reports recovery; while set, no
     * further invalid report is sent.
     */
    public volatile boolean waitingRecovery;
    /**
     * Number of restored events sent; both kinds of report stop once it reaches getMaxReportTime.
     */
    public volatile int recoverReportCount;

    /**
     * Starts the thread at once, so handler stays null only until the new thread's looper is
     * prepared; commands sent before then are queued.
     */
    public NonBlockHandler(@Nullable String name) {
        super();
        this.commands = new ConcurrentLinkedQueue<>();
        this.checkValidFlag = true;
        this.lastThreadState = Thread.State.NEW;
        this.checkValidConfig = LazyKt.lazy(new CheckValidConfigProvider(this));
        this.checkValidTask = new CheckValidTask(this);
        this.looperReadyBugFixEnabled = LazyKt.lazy(BugFixFlagProvider.INSTANCE);
        this.thread = new NonBlockHandlerThread(this, name);
        startThread();
    }

    /**
     * Like the one-argument constructor, but also passes priority to HandlerThread and keeps it
     * for the prepare-time log.
     */
    public NonBlockHandler(@Nullable String name, int priority) {
        super();
        this.commands = new ConcurrentLinkedQueue<>();
        this.checkValidFlag = true;
        this.lastThreadState = Thread.State.NEW;
        this.checkValidConfig = LazyKt.lazy(new CheckValidConfigProvider(this));
        this.checkValidTask = new CheckValidTask(this);
        this.looperReadyBugFixEnabled = LazyKt.lazy(BugFixFlagProvider.INSTANCE);
        this.thread = new NonBlockHandlerThread(this, name, priority);
        startThread();
    }

    /**
     * Applies one command to a live Handler. A removal drops every pending callback and message
     * whose obj is the token, or all of them when the token is null, per Handler's contract.
     * Otherwise the runnable is wrapped in a Message whose obj is the token, which is what lets a
     * later removal with that token find it.
     */
    public final void handleCommandWithHandler(final NonBlockHandler.Command command, final Handler handler) {
        if (PlayerKit.getLog().isDebugEnabled()) {
            log("handleCommandWithHandler, command:" + command);
        }
        if (command.isRemove) {
            handler.removeCallbacksAndMessages(command.getToken());
        } else {
            Message obj = Message.obtain(handler, command.runnable);
            obj.obj = command.getToken();
            if (command.isPostFront) {
                // A front-of-queue send jumps ahead of messages already pending, such as a queued
                // check task.
                handler.sendMessageAtFrontOfQueue(obj);
            } else {
                handler.sendMessage(obj);
            }
        }
    }

    /**
     * Counts a fallback and, once the count reaches the configured threshold, emits a
     * UniAsyncInvalid event and then holds off until recovery. Example with threshold 3 and max 2:
     * calls one and two only log; call three reports and sets waitingRecovery; later calls stay
     * silent until CheckValidTask sends a restore and raises recoverReportCount to 1; the next
     * call reports again, and after the second restore the count equals 2, so no more reports go
     * out.
     */
    public final void reportInvalidIfNeed() {
        try {
            this.fallBackCount++;
            CheckValidConfig checkValidConfig = getCheckValidConfig();
            if (this.fallBackCount >= checkValidConfig.getFallBackTimeToReport() && !this.waitingRecovery && this.recoverReportCount < checkValidConfig.getMaxReportTime()) {
                log("reportInvalidIfNeed report, fallBackReportTime:" + this.recoverReportCount);
                this.reportedInvalid = true;
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("lastInvalidThreadState", this.lastThreadState);
                jSONObject.put("lastCheckValidTime", this.lastCheckValidTime);
                // Milliseconds since the check task last ran, on the monotonic clock; if the task
                // never ran, the clock is still 0 and this equals the device's elapsed realtime.
                jSONObject.put("lastCheckValidInterval", SystemClock.elapsedRealtime() - this.lastCheckValidClock);
                log("reportInvalid. " + jSONObject);
                PlayerKit.getLog().debug("UniAsyncInvalid", null, jSONObject);
                this.waitingRecovery = true;
            } else if (PlayerKit.getLog().isDebugEnabled()) {
                StringBuilder sb = new StringBuilder();
                sb.append("reportInvalidIfNeed not report, fallBackCount:");
                sb.append(this.fallBackCount);
                sb.append(", configCount:");
                sb.append(checkValidConfig.getFallBackTimeToReport());
                sb.append(", hasReport:");
                sb.append(this.waitingRecovery);
                sb.append(", fallBackReportTime:");
                sb.append(this.recoverReportCount);
                sb.append(", maxReportTime:");
                sb.append(checkValidConfig.getMaxReportTime());
                log(sb.toString());
            }
        } catch (Throwable t) {
            // JSONObject.put declares JSONException; sneakyThrow rethrows it, and any other
            // throwable, unchanged rather than wrapped.
            throw sneakyThrow(t);
        }
    }

    /**
     * Drains the queue into handler in FIFO order; the null check covers a poll that loses a race
     * with another drain between isEmpty and poll.
     */
    public final void sendAllPendingWork(Handler handler) {
        if (PlayerKit.getLog().isDebugEnabled() && !this.commands.isEmpty()) {
            log("sendAllPendingWork. mCommands.size:" + this.commands.size());
        }
        while (!this.commands.isEmpty()) {
            NonBlockHandler.Command command = this.commands.poll();
            if (command != null) {
                handleCommandWithHandler(command, handler);
            }
        }
    }

    /**
     * Reposts the shared check task after removing any pending copy: with immediately set it runs
     * with no delay, otherwise after getCheckValidPostDelayInterval ms. It does nothing when
     * checks are disabled or the handler is not yet published.
     */
    public final void scheduleCheckValid(boolean immediately) {
        log("delayCheckValid.");
        if (!getCheckValidConfig().getEnableCheckValid()) {
            log("delayCheckValid. unable check valid! ");
        } else {
            // When the looper-ready flag is off, this getHandler call also flushes queued
            // commands.
            Handler handler = getHandler();
            if (handler != null) {
                log("delayCheckValid. post check valid");
                handler.removeCallbacks(this.checkValidTask);
                if (immediately) {
                    handler.post(this.checkValidTask);
                } else {
                    handler.postDelayed(this.checkValidTask, getCheckValidConfig().getCheckValidPostDelayInterval());
                }
            }
        }
    }

    public final void log(String message) {
        PlayerKit.getLog().i("NonBlockHandler", message);
    }

    /**
     * The config lookup behind this flag happens on the first call only.
     */
    public final boolean isLooperReadyBugFixEnabled() {
        return (Boolean) this.looperReadyBugFixEnabled.getValue();
    }

    /**
     * A null token, once applied, clears every pending callback and message on the Handler.
     */
    public final void removeCallbacks(@Nullable final Object token) {
        runCommand(new NonBlockHandler.Command(true, false, token, null));
    }

    /**
     * Dispatches the command now if the handler is published and otherwise queues it for the flush
     * in onLooperPrepared; when the looper-ready flag is off, the queue is used without taking the
     * lock.
     */
    public final void runCommand(final NonBlockHandler.Command command) {
        try {
            if (PlayerKit.getLog().isDebugEnabled()) {
                log("runCommand. command:" + command);
            }
            Handler handler = getHandler();
            if (handler != null) {
                handleCommandWithHandler(command, handler);
            } else if (isLooperReadyBugFixEnabled()) {
                // Re-check under the lock the looper thread takes when publishing its handler.
                synchronized (this) {
                    // onLooperPrepared flushes the queue under this same lock and publishes the
                    // handler only afterwards. So a command queued here while the handler is still
                    // null is always drained by that flush.
                    Handler handler2 = getHandler();
                    if (handler2 == null) {
                        this.commands.add(command);
                    } else {
                        handleCommandWithHandler(command, handler2);
                    }
                }
            } else {
                this.commands.add(command);
                // Reached when getHandler saw null but handler is set by now, meaning the looper
                // thread published it between the two reads. The command just queued may have
                // missed onLooperPrepared's flush and then waits for a later getHandler call; the
                // event records the queue size.
                if (getCheckValidConfig().getEnableCheckValid() && this.handler != null) {
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put("commands_count", this.commands.size());
                    jSONObject.put("current_time", System.currentTimeMillis());
                    PlayerKit.getLog().debug("LooperReadyAlreadyCalled", null, jSONObject);
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Parses the config on the first call; later calls return the cached object.
     */
    public final CheckValidConfig getCheckValidConfig() {
        return (CheckValidConfig) this.checkValidConfig.getValue();
    }

    // Without the looper-ready fix, queued commands are flushed on every access.
    public final Handler getHandler() {
        if (this.handler != null && !isLooperReadyBugFixEnabled()) {
            // This flush runs on the calling thread before runCommand handles its own command, so
            // earlier queued commands reach the Handler first.
            sendAllPendingWork(this.handler);
        }
        return this.handler;
    }

    /**
     * Posts at the back of the queue, tagged with token so that removeCallbacks(token) can cancel
     * it.
     */
    public final void post(@Nullable Object token, @NotNull Runnable runnable) {
        runCommand(new NonBlockHandler.Command(false, false, token, runnable));
    }

    /**
     * Called once from each constructor; Thread.start throws IllegalThreadStateException if it is
     * called a second time.
     */
    public final void startThread() {
        this.thread.start();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so callers need no throws clause;
        // the return type only lets them write throw before the call.
        throw (T) thrown;
    }

    public static final class Companion {
        public Companion() {
            super();
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * onLooperPrepared runs on the new thread before its loop starts. The Handler is bound to that
     * looper, the queue is flushed, the handler is published, and the first check runs immediately.
     */
    public static final class NonBlockHandlerThread extends HandlerThread {
        public final NonBlockHandler nonBlockHandler;
        /**
         * Set only by the two-argument constructor; otherwise it stays 0, and it is read only by
         * the prepare-time log.
         */
        public int priority;

        @Override
        public void onLooperPrepared() {
            this.nonBlockHandler.log("handler thread priority " + this.priority);
            NonBlockHandler object = this.nonBlockHandler;
            // Bound to this thread's looper, so every command and check task runs on this thread.
            Handler obj = new Handler(object.thread.getLooper());
            // Flushing before publication drains every command queued before it. Commands arriving
            // later see the handler and go straight to it, after the queued ones.
            synchronized (object) {
                object.sendAllPendingWork(obj);
                object.handler = obj;
            }
            // Starts the check loop right after publication; each run then schedules the next one.
            object.scheduleCheckValid(true);
            if (PlayerKit.getLog().isDebugEnabled()) {
                // Attached only if debug logging was on when the looper started; Looper then
                // prints a line before and after each dispatched message.
                getLooper().setMessageLogging(LoggingPrinter.INSTANCE);
            }
        }

        public NonBlockHandlerThread(@Nullable NonBlockHandler nonBlockHandler, String name) {
            super(name);
            this.nonBlockHandler = nonBlockHandler;
        }

        public NonBlockHandlerThread(@Nullable NonBlockHandler nonBlockHandler, String name, int priority) {
            super(name, priority);
            this.nonBlockHandler = nonBlockHandler;
            this.priority = priority;
        }

        public static final class LoggingPrinter implements Printer {
            public static final LoggingPrinter INSTANCE = new LoggingPrinter();

            @Override
            public final void println(String x) {
                PlayerKit.getLog().i("NonBlockHandler", "MessageLogging: " + x);
            }
        }
    }

    /**
     * Supplies the lazy CheckValidConfig from the config key threadCheckValidConfig and falls back
     * to an all-default instance when the lookup returns null.
     */
    public static final class CheckValidConfigProvider
    extends Lambda<CheckValidConfig>
    implements Function0<CheckValidConfig> {
        public final NonBlockHandler nonBlockHandler;

        public CheckValidConfigProvider(NonBlockHandler nonBlockHandler) {
            super(0);
            this.nonBlockHandler = nonBlockHandler;
        }

        @Override
        @NotNull
        public final CheckValidConfig invoke() {
            BridgeConfigMapImplHolder:
            {
            }
            // 63 marks every constructor argument as defaulted.
            final CheckValidConfig checkValidConfig2 = new CheckValidConfig(false, false, 0L, 0L, 0, 0, 63, null);
            CheckValidConfig checkValidConfig = (CheckValidConfig) PlayerKit.getConfig().getObjectValue("threadCheckValidConfig", CheckValidConfig.class, checkValidConfig2);
            if (checkValidConfig == null) {
                checkValidConfig = new CheckValidConfig(false, false, 0L, 0L, 0, 0, 63, null);
                // Logged only on the fallback path.
                this.nonBlockHandler.log("checkValidConfig: " + checkValidConfig);
            }
            return checkValidConfig;
        }
    }

    /**
     * Mutable record of one operation; runnable is ignored for removals, and token may be null in
     * both kinds.
     */
    public static final class Command {
        @Nullable
        public Object token;
        public boolean isPostFront;
        @Nullable
        public Runnable runnable;
        public boolean isRemove;

        public Command(boolean isRemove, boolean isPostFront, @Nullable Object token, @Nullable Runnable runnable) {
            this.isRemove = isRemove;
            this.isPostFront = isPostFront;
            this.token = token;
            this.runnable = runnable;
        }

        @Nullable
        public final Object getToken() {
            return this.token;
        }

        @Override
        @NotNull
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("Command , ");
            // Command does not override hashCode, so the identity hash tells apart commands with
            // equal fields in the logs.
            builder.append(hashCode());
            builder.append(" (isRemove=");
            builder.append(this.isRemove);
            builder.append(", isPostFront=");
            builder.append(this.isPostFront);
            builder.append(", token=");
            builder.append(this.token);
            builder.append(", runnable=");
            builder.append(this.runnable);
            builder.append(")");
            return builder.toString();
        }
    }

    /**
     * Heartbeat that runs on the handler thread: when the conditions hold, it ends a pending
     * invalid state with a UniAsyncRestore event, then stamps both check times and schedules its
     * next run after the configured delay.
     */
    public static final class CheckValidTask implements Runnable {
        public final NonBlockHandler nonBlockHandler;

        public CheckValidTask(NonBlockHandler nonBlockHandler) {
            super();
            this.nonBlockHandler = nonBlockHandler;
        }

        @Override
        public final void run() {
            try {
                this.nonBlockHandler.log("checkValid. lastCheckValidTime: " + this.nonBlockHandler.lastCheckValidTime + ", lastCheckValidTimeClock: " + this.nonBlockHandler.lastCheckValidClock);
                // A restore is reported only while an invalid report is outstanding, the report
                // cap is not reached, and checkValidFlag is false.
                if (this.nonBlockHandler.waitingRecovery && this.nonBlockHandler.recoverReportCount < this.nonBlockHandler.getCheckValidConfig().getMaxReportTime() && !this.nonBlockHandler.checkValidFlag) {
                    this.nonBlockHandler.log("checkValid. recover valid, recoverReportTime:" + this.nonBlockHandler.recoverReportCount);
                    this.nonBlockHandler.validRecovered = true;
                    this.nonBlockHandler.invalidInterval = SystemClock.elapsedRealtime() - this.nonBlockHandler.invalidStartClock;
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put("InvalidInterval", this.nonBlockHandler.invalidInterval);
                    this.nonBlockHandler.log("reportRecoverValid. " + jSONObject);
                    PlayerKit.getLog().debug("UniAsyncRestore", null, jSONObject);
                    // Incrementing the count and clearing waitingRecovery together allow
                    // reportInvalidIfNeed's next report and cap the cycles at getMaxReportTime.
                    this.nonBlockHandler.recoverReportCount++;
                    this.nonBlockHandler.waitingRecovery = false;
                }
                this.nonBlockHandler.checkValidFlag = true;
                this.nonBlockHandler.lastCheckValidTime = System.currentTimeMillis();
                this.nonBlockHandler.lastCheckValidClock = SystemClock.elapsedRealtime();
                // The delayed repost keeps the loop going; the loop ends when scheduleCheckValid
                // declines to post.
                this.nonBlockHandler.scheduleCheckValid(false);
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }
    }

    /**
     * Supplies the looper-ready flag; it holds no state, so a single shared instance serves every
     * handler.
     */
    public static final class BugFixFlagProvider
    extends Lambda
    implements Function0 {
        public static final BugFixFlagProvider INSTANCE = new BugFixFlagProvider();

        public BugFixFlagProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            return isBugFixEnabled();
        }

        public final boolean isBugFixEnabled() {
            return PlayerKit.getConfig().getBooleanValue("enableGothamLooperReadyBugFix", false);
        }
    }
}
