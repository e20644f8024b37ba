/*
 * Sends log messages at four levels to a local Debugger and, while the JS bridge is active, also
 * to bridge listeners in the yodaDevtool group as sendNativeLog events. The static initializer
 * creates the singleton and the Debugger, so SdkRuntime.environment must be set before the class
 * loads. Each untagged method calls its tagged form with an empty tag, and each tagged method logs
 * locally first, then builds a YodaLogInfo with caller, process and thread details and wraps it in
 * a BridgeEvent.
 */
package yoda.log;

import android.util.Log;

import app.bridge12.BridgeEvent;
import app.bridge12.JsBridge;
import app.bridge12.BridgeManager;
import app.bridge12.BridgeTarget;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import debug.Debugger;

import kotlin.text.StringsKt;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import sdk.SdkRuntime;

import kotlin.jvm.internal.Intrinsics;

import util.ProcessNames;

import kotlin.collections.CollectionsKt;

public final class YodaLogger {
    public static final YodaLogger instance;
    public static Debugger logger;

    /**
     * Ignores its throwable, mask and marker arguments and always passes a null throwable, so only
     * errorWithThrowable forwards a stack trace.
     */
    public static void emitNativeLogDefault(YodaLogger yodaLogger, String tag, String level, String message, Throwable throwable, int defaultMask, Object marker) {
        yodaLogger.emitNativeLog(tag, level, message, null);
    }

    static {
        instance = new YodaLogger();
        // Throws NullPointerException at class load if the runtime environment is not set yet;
        // emitNativeLog reads it later for the process name.
        Objects.requireNonNull(SdkRuntime.environment);
        String sdkName = "";
        Intrinsics.checkParameterIsNotNull(sdkName, "sdkName");
        // The Debugger is created once here and shared by every logging call.
        Debugger create = SdkRuntime.debuggerFactory.create("", 7);
        Intrinsics.checkExpressionValueIsNotNull(create, "mDebuggerFactory.create(sdkName, stackLevel)");
        logger = create;
    }
    /**
     * Static initializers run in textual order, so this reads instance after the block above has
     * set it, and both fields hold the same object.
     */
    public static final YodaLogger INSTANCE = instance;

    public final void emitNativeLog(String tag, String level, String message, Throwable throwable) {
        if (PatchProxy.applyVoidFourRefs(tag, level, message, throwable, this, YodaLogger.class, "16")) {
            return;
        }
        BridgeManager bridgeManager = BridgeManager.INSTANCE;
        // Nothing is built or sent while the bridge is inactive; the calling method has already
        // logged locally.
        if (!bridgeManager.isActive()) {
            return;
        }
        Object callerResult = PatchProxy.apply(this, YodaLogger.class, "14");
        String caller;
        if (callerResult != PatchProxyResult.class) {
            caller = (String) callerResult;
        } else {
            Thread currentThread = Thread.currentThread();
            Intrinsics.checkExpressionValueIsNotNull(currentThread, "Thread.currentThread()");
            // Takes a fixed frame of the current stack as the caller, formatted as class -
            // file:line; the stack must hold at least eight frames or this index throws.
            StackTraceElement stackTraceElement = currentThread.getStackTrace()[7];
            Intrinsics.checkExpressionValueIsNotNull(stackTraceElement, "element");
            caller = stackTraceElement.getClassName() + " - " + stackTraceElement.getFileName() + ':' + stackTraceElement.getLineNumber();
        }
        String process = ProcessNames.format(SdkRuntime.environment.getProcessName());
        Object threadResult = PatchProxy.apply(this, YodaLogger.class, "15");
        String thread;
        if (threadResult != PatchProxyResult.class) {
            thread = (String) threadResult;
        } else {
            Thread currentThread = Thread.currentThread();
            Intrinsics.checkExpressionValueIsNotNull(currentThread, "Thread.currentThread()");
            String name = currentThread.getName();
            Intrinsics.checkExpressionValueIsNotNull(name, "element.name");
            // Capitalizes the first letter of the thread name, e.g. main becomes Thread:Main.
            thread = "Thread:" + StringsKt.capitalize(name);
        }
        // For a null throwable Log.getStackTraceString gives an empty string, so message-only
        // records carry an empty stacktrace.
        YodaLogInfo yodaLogInfo = new YodaLogInfo(tag, level, thread, caller, process, message, Log.getStackTraceString(throwable));
        BridgeEvent.EventInfo eventInfo = new BridgeEvent.EventInfo();
        eventInfo.eventName = "sendNativeLog";
        eventInfo.eventInfo = yodaLogInfo;
        BridgeTarget bridgeTarget = new BridgeTarget();
        // Only bridge listeners in the yodaDevtool group are targeted.
        bridgeTarget.group = CollectionsKt.listOf("yodaDevtool");
        BridgeEvent bridgeEvent = new BridgeEvent();
        bridgeEvent.target = bridgeTarget;
        bridgeEvent.param = eventInfo;
        // Hand the event to the bridge's sender unless a patch takes over
        Objects.requireNonNull(bridgeManager);
        if (!PatchProxy.applyVoidOneRefs(bridgeEvent, bridgeManager, BridgeManager.class, "8")) {
            Intrinsics.checkParameterIsNotNull(bridgeEvent, "event");
            JsBridge sender = BridgeManager.handler;
            // With no handler installed the event is dropped silently.
            if (sender != null) {
                sender.sendEvent(bridgeEvent);
            }
        }
    }

    public final void debug(@Nullable String message) {
        if (PatchProxy.applyVoidOneRefs(message, this, YodaLogger.class, "2")) {
            return;
        }
        // Untagged variants log under an empty tag.
        debugTagged("", message);
    }

    public final void debugTagged(@NotNull String tag, @Nullable String message) {
        if (PatchProxy.applyVoidTwoRefs(tag, message, this, YodaLogger.class, "8")) {
            return;
        }
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        // The local Debugger gets the message even when the bridge is inactive.
        logger.d(tag, message);
        emitNativeLogDefault(this, tag, "debug", message, null, 8, null);
    }

    public final void error(@Nullable String message) {
        if (PatchProxy.applyVoidOneRefs(message, this, YodaLogger.class, "5")) {
            return;
        }
        errorTagged("", message);
    }

    public final void errorTagged(@NotNull String tag, @Nullable String message) {
        if (PatchProxy.applyVoidTwoRefs(tag, message, this, YodaLogger.class, "11")) {
            return;
        }
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        logger.e(tag, message);
        emitNativeLogDefault(this, tag, "error", message, null, 8, null);
    }

    public final void errorThrowable(@Nullable Throwable throwable) {
        if (PatchProxy.applyVoidOneRefs(throwable, this, YodaLogger.class, "6")) {
            return;
        }
        errorWithThrowable("", throwable);
    }

    public final void errorWithThrowable(@NotNull String tag, @Nullable Throwable throwable) {
        if (PatchProxy.applyVoidTwoRefs(tag, throwable, this, YodaLogger.class, "12")) {
            return;
        }
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        // Unlike the message methods, this passes the throwable straight to emitNativeLog with a
        // null message, so the bridge record carries its stack trace.
        logger.e(tag, throwable);
        emitNativeLog(tag, "error", null, throwable);
    }

    public final void info(@Nullable String message) {
        if (PatchProxy.applyVoidOneRefs(message, this, YodaLogger.class, "3")) {
            return;
        }
        infoTagged("", message);
    }

    public final void infoTagged(@NotNull String tag, @Nullable String message) {
        if (PatchProxy.applyVoidTwoRefs(tag, message, this, YodaLogger.class, "9")) {
            return;
        }
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        logger.i(tag, message);
        emitNativeLogDefault(this, tag, "info", message, null, 8, null);
    }

    public final void warning(@Nullable String message) {
        if (PatchProxy.applyVoidOneRefs(message, this, YodaLogger.class, "4")) {
            return;
        }
        warningTagged("", message);
    }

    public final void warningTagged(@NotNull String tag, @Nullable String message) {
        if (PatchProxy.applyVoidTwoRefs(tag, message, this, YodaLogger.class, "10")) {
            return;
        }
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        logger.w(tag, message);
        emitNativeLogDefault(this, tag, "warning", message, null, 8, null);
    }
}
