/*
 * Static logging front end over the replaceable LogSink in delegate, which starts as LogSink's
 * DEFAULT_SINK. log hands tag and message to the sink's log. logParams serializes a string map to
 * JSON with JsonBuilder and hands the text to the sink's print.
 */
package app.log11;

import com.kwai.robust.PatchProxy;

import app.base2.JsonBuilder;

import kotlin.jvm.JvmStatic;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class Logger2 {
    public static final Logger2 INSTANCE = new Logger2();


    /**
     * Public and mutable; while it is null, both methods drop their output without error.
     */
    public static LogSink delegate = LogSink.LogDefaults.DEFAULT_SINK;

    @JvmStatic
    public static final void log(@NotNull String tag, @NotNull String msg) {
        if (PatchProxy.applyVoidTwoRefs(tag, msg, null, Logger2.class, "3")) {
            return;
        }
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "message");
        LogSink logSink = delegate;
        if (logSink != null) {
            logSink.log(tag, msg);
        }
    }

    @JvmStatic
    public static final void logParams(@NotNull String tag, @NotNull Map<String, String> params) {
        if (PatchProxy.applyVoidTwoRefs(tag, params, null, Logger2.class, "2")) {
            return;
        }
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(params, "params");
        JsonBuilder paramBuilder = JsonBuilder.create();
        // Each map entry becomes one string property of the JSON object.
        for (Map.Entry<String, String> item : params.entrySet()) {
            paramBuilder.putString(item.getKey(), item.getValue());
        }
        String msg = paramBuilder.toJsonString();
        Intrinsics.checkNotNullExpressionValue(msg, "paramBuilder.build()");
        // A second, separately keyed PatchProxy check can still suppress output after the JSON has
        // been built.
        if (PatchProxy.applyVoidTwoRefs(tag, msg, null, Logger2.class, "1")) {
            return;
        }
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "message");
        LogSink logSink = delegate;
        if (logSink != null) {
            logSink.print(tag, msg);
        }
    }
}
