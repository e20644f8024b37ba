/*
 * Debug-only logging helpers and an event tap. debugMode is read once at class load, and each log
 * method formats its message through formatMessage only when it is true, prefixing the current
 * thread name unless the caller passes false without bit 2 in mask. subscribeEvents attaches the
 * shared EventLogger to the KgiEvent stream on EngineEventDispatcher's RxBus and keeps the
 * Disposable in eventSubscription until dispose releases it. Each method except the plain
 * forwarding wrappers first lets PatchProxy supply the result and returns early when it does.
 */
package kgi;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.util.rx.RxBus;
import com.velbeno.utility.SystemUtil;

import app.engine.event.EngineEventDispatcher;

import app.event4.KgiEvent;

import io.reactivex.disposables.Disposable;

import io.reactivex.internal.functions.Functions;

import io.reactivex.functions.Consumer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.JvmStatic;

import kotlin.jvm.internal.Intrinsics;

public final class KgiLog {
    /**
     * Fixed during class initialization from SystemUtil.isDebugMode; later changes to the debug
     * state do not reach this class.
     */
    public static final boolean debugMode;
    @NotNull
    public static final KgiLog INSTANCE = new KgiLog();
    /**
     * Set by subscribeEvents; stays null in non-debug mode and again after dispose.
     */
    @Nullable
    public static Disposable eventSubscription;

    static {
        debugMode = SystemUtil.isDebugMode();
    }

    /**
     * Example: "ready" on thread "main" gives "Thread[main] --> ready" with withThreadName true, and "-->
     * ready" with withThreadName false.
     */
    public final String formatMessage(String msg, boolean withThreadName) {
        // Any patch result other than the PatchProxyResult.class sentinel replaces the formatted
        // string entirely.
        Object applyObjectBoolean = PatchProxy.applyObjectBoolean(KgiLog.class, "1", this, msg, withThreadName);
        if (applyObjectBoolean != PatchProxyResult.class) {
            return (String) applyObjectBoolean;
        }
        if (withThreadName) {
            StringBuilder sb = new StringBuilder();
            sb.append("Thread[");
            sb.append(Thread.currentThread().getName());
            sb.append("] --> ");
            sb.append(msg);
            return sb.toString();
        }
        return "--> " + msg;
    }

    /**
     * Default-argument bridge. Bit 2 set in mask means the flag was omitted, so withThreadName becomes true.
     * Passing mask = 2 with false still yields true.
     */
    public static /* synthetic */ void logDebug$default(String msg, boolean withThreadName, int mask, Object handler) {
        if ((mask & 2) != 0) {
            withThreadName = true;
        }
        // The patch check runs after the default is applied, so a patch sees the resolved flag,
        // and before the null check, so a patched call may accept a null msg.
        if (PatchProxy.applyVoidObjectBoolean(KgiLog.class, "4", null, msg, withThreadName)) {
            return;
        }
        Intrinsics.checkNotNullParameter(msg, "msg");
        // Outside debug mode nothing past the null check runs.
        if (debugMode) {
            INSTANCE.formatMessage(msg, withThreadName);
        }
    }

    /**
     * Same bridge as logDebug$default under patch key "2"; bit 2 of mask forces withThreadName to
     * true.
     */
    public static /* synthetic */ void logError$default(String msg, boolean withThreadName, int mask, Object handler) {
        if ((mask & 2) != 0) {
            withThreadName = true;
        }
        if (PatchProxy.applyVoidObjectBoolean(KgiLog.class, "2", null, msg, withThreadName)) {
            return;
        }
        Intrinsics.checkNotNullParameter(msg, "msg");
        if (debugMode) {
            INSTANCE.formatMessage(msg, withThreadName);
        }
    }

    /**
     * Info variant of the same bridge, patch key "3".
     */
    public static /* synthetic */ void logInfo$default(String msg, boolean withThreadName, int mask, Object handler) {
        if ((mask & 2) != 0) {
            withThreadName = true;
        }
        if (PatchProxy.applyVoidObjectBoolean(KgiLog.class, "3", null, msg, withThreadName)) {
            return;
        }
        Intrinsics.checkNotNullParameter(msg, "msg");
        if (debugMode) {
            INSTANCE.formatMessage(msg, withThreadName);
        }
    }

    /**
     * Warning variant of the same bridge, patch key "6".
     */
    public static /* synthetic */ void logWarning$default(String msg, boolean withThreadName, int mask, Object handler) {
        if ((mask & 2) != 0) {
            withThreadName = true;
        }
        if (PatchProxy.applyVoidObjectBoolean(KgiLog.class, "6", null, msg, withThreadName)) {
            return;
        }
        Intrinsics.checkNotNullParameter(msg, "msg");
        if (debugMode) {
            INSTANCE.formatMessage(msg, withThreadName);
        }
    }

    /**
     * Stateless RxJava Consumer, so the single INSTANCE can serve every subscription; each event
     * becomes a debug message built from its toString.
     */
    public static final class EventLogger<T> implements Consumer {
        public static final EventLogger INSTANCE = (EventLogger) new EventLogger<Object>();

        EventLogger() {
        }

        @Override
        public final void accept(Object o) {
            // The cast throws ClassCastException for anything but a KgiEvent; subscribeEvents only
            // feeds it the KgiEvent stream.
            KgiEvent kgiEvent = (KgiEvent) o;
            if (PatchProxy.applyVoidOneRefs(kgiEvent, this, EventLogger.class, "1")) {
                return;
            }
            // mask = 2 marks the flag as defaulted, so the thread name is included despite false.
            KgiLog.logDebug$default("->-> event = " + kgiEvent, false, 2, null);
        }
    }

    @JvmStatic
    public static final void subscribeEvents() {
        if (PatchProxy.applyVoid(null, KgiLog.class, "9")) {
            return;
        }
        // Nothing is subscribed outside debug mode, and eventSubscription stays null.
        if (debugMode) {
            EngineEventDispatcher engineEventDispatcher = EngineEventDispatcher.INSTANCE;
            RxBus.ThreadMode threadMode = RxBus.ThreadMode.POSTING;
            EventLogger eventLogger = EventLogger.INSTANCE;
            // A patch on EngineEventDispatcher may return the Disposable itself; otherwise the
            // subscription is made directly on its rxBus.
            Object apply = PatchProxy.applyThreeRefs(KgiEvent.class, threadMode, eventLogger, engineEventDispatcher, EngineEventDispatcher.class, "2");
            Disposable subscription;
            if (apply != PatchProxyResult.class) {
                subscription = (Disposable) apply;
            } else {
                Intrinsics.checkNotNullParameter(KgiEvent.class, "eventType");
                // Stream errors go to Functions.emptyConsumer and are ignored, so the subscription
                // ends without raising anything.
                subscription = EngineEventDispatcher.rxBus.toObservable(KgiEvent.class, threadMode).subscribe(eventLogger, Functions.emptyConsumer());
            }
            // Kept so dispose can end this subscription later.
            eventSubscription = subscription;
        }
    }

    /**
     * Forwards the caller's raw mask unchanged; pass mask 2 to get the default thread-name prefix.
     */
    public static void log(String msg, boolean withThreadName, int mask, Object handler) {
        logInfo$default(msg, withThreadName, mask, handler);
    }

    /**
     * Debug counterpart of log, with the same raw-mask forwarding.
     */
    public static void d(String msg, boolean withThreadName, int mask, Object handler) {
        logDebug$default(msg, withThreadName, mask, handler);
    }

    /**
     * Error counterpart of log, with the same raw-mask forwarding.
     */
    public static void logError(String msg, boolean withThreadName, int mask, Object handler) {
        logError$default(msg, withThreadName, mask, handler);
    }

    public static void logWarning(String msg, boolean withThreadName, int mask, Object handler) {
        logWarning$default(msg, withThreadName, mask, handler);
    }

    /**
     * Passing mask 2 selects the default, so the message carries the thread name.
     */
    public static void logWarning(String msg) {
        logWarning$default(msg, false, 2, null);
    }

    /**
     * After disposing, the field is cleared so a second call does nothing.
     */
    public static void dispose() {
        Disposable subscription = eventSubscription;
        if (subscription != null) {
            subscription.dispose();
            eventSubscription = null;
        }
    }
}
