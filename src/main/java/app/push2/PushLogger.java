/*
 * Sends in-app message telemetry. Disappearance reports go through the push reporter's API, and
 * only for messages whose getIsFromKlink is true. Free-form log lines go to a logger provider read
 * from its companion once, when the class loads. Both log methods do nothing while that provider
 * is null.
 */
package app.push2;

import io.reactivex.internal.functions.Functions;

import java.util.Map;
import java.util.Objects;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import inappapi.InAppLoggerProvider;

import message.InAppMessage;

import report.PushReporter;
import report.ReportErrorHandler;

import tracker.ViewTracker;

public final class PushLogger {
    public static final PushLogger instance = new PushLogger();
    /**
     * Assigned in the static block; may be null, which both log methods check before use.
     */
    public static InAppLoggerProvider logger;

    static {
        Objects.requireNonNull(InAppLoggerProvider.Companion);
        logger = InAppLoggerProvider.Companion.instance;
    }

    @JvmStatic
    public static final void reportDisappear(@NotNull InAppMessage inAppMessage, @NotNull String disappearType) {
        Intrinsics.checkNotNullParameter(inAppMessage, "notification");
        Intrinsics.checkNotNullParameter(disappearType, "disappearType");
        // Other messages return without sending any request.
        if (inAppMessage.getIsFromKlink()) {
            InAppMessage it = inAppMessage;
            PushLogger pushLogger = instance;
            String msgId = it.getMsgId();
            Intrinsics.checkNotNullExpressionValue(msgId, "it.msgId");
            String back = it.getBack();
            Intrinsics.checkNotNullExpressionValue(back, "it.back");
            String view = ViewTracker.getCurrentView();
            Objects.requireNonNull(pushLogger);
            // Same keys as buildParams plus an empty attach; the disappear type is sent as the
            // code.
            Map<String, String> params = PushReporter.newParams();
            params.put("msg_id", msgId);
            params.put("back", back);
            params.put("view", view);
            params.put("attach", "");
            params.put("code", disappearType);
            Intrinsics.checkNotNullParameter(params, "params");
            PushReporter reporter = PushReporter.INSTANCE;
            // Fire-and-forget: success values are ignored and errors go to ReportErrorHandler, so
            // a failed report does not reach the caller.
            reporter.getApi().report(reporter.getReportUrl(), params).subscribeOn(zr1.a_2.b.d()).subscribe(Functions.emptyConsumer(), ReportErrorHandler.INSTANCE);
        }
    }

    @JvmStatic
    public static final void logCustomEvent(@NotNull String tag, @NotNull String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        InAppLoggerProvider inAppLoggerProvider = logger;
        if (inAppLoggerProvider != null) {
            inAppLoggerProvider.logCustomEvent(tag, msg);
        }
    }

    @JvmStatic
    public static final void log(@NotNull String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        InAppLoggerProvider inAppLoggerProvider = logger;
        if (inAppLoggerProvider != null) {
            // Every plain log line uses the fixed tag InPushLog.
            inAppLoggerProvider.log("InPushLog", msg);
        }
    }

    /**
     * Returns a fresh map from PushReporter.newParams holding the four report keys; unlike
     * reportDisappear it adds no attach key.
     */
    public final Map<String, String> buildParams(String msgId, String back, String code, String view) {
        Map<String, String> params = PushReporter.newParams();
        params.put("msg_id", msgId);
        params.put("back", back);
        params.put("code", code);
        params.put("view", view);
        return params;
    }
}
