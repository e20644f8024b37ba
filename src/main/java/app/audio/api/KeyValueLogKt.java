/*
 * Writes a message followed by up to six key/value pairs as one log line. The overloads form a
 * chain: each shorter one pads the missing pairs with nulls and calls the next, so every call ends
 * in `logKeyValues6`. That method builds the pair text either from a patch result or by writing
 * into the buffer shared through `LogFormatter.getBuffer()`, then passes the joined line to
 * `logMessage`. `logMessage` sends it to whichever logger `Logger2.logger` holds at that moment.
 */
package app.audio.api;

import androidx.annotation.NonNull;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.concurrent.atomic.AtomicReference;

import logformat.LogFormatter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

public final class KeyValueLogKt {

    static {
        // makes sure the default logger is set up before first use
        AtomicReference<Logger2> logger = Logger2.logger;
    }

    public static void logMessage(@NonNull String tag, @NonNull String message) {
        // The throwable is always null here; while the reference still holds `NoOpLogger`, the
        // line is dropped.
        Logger2.logger.get().log(tag, message, null);
    }

    public static void logKeyValue(@NonNull String tag, @NonNull String message, @NonNull String k, Object v) {
        // Pads pairs two to six with nulls, so only the first key is required.
        logKeyValues2(tag, message, k, v, null, null);
    }

    public static void logKeyValues2(@NonNull String tag, @NonNull String message, @NonNull String k1, Object v1,
                                     String k2, Object v2) {
        logKeyValues3(tag, message, k1, v1, k2, v2, null, null);
    }

    public static void logKeyValues3(@NonNull String tag, @NonNull String message, @NonNull String k1, Object v1,
                                     String k2, Object v2, String k3, Object v3) {
        logKeyValues4(tag, message, k1, v1, k2, v2, k3, v3, null, null);
    }

    public static void logKeyValues4(@NonNull String tag, @NonNull String message, @NonNull String k1, Object v1,
                                     String k2, Object v2, String k3, Object v3, String k4, Object v4) {
        logKeyValues5(tag, message, k1, v1, k2, v2, k3, v3, k4, v4, null, null);
    }

    public static void logKeyValues5(@NonNull String tag, @NonNull String message, @NonNull String k1, Object v1,
                                     String k2, Object v2, String k3, Object v3, String k4, Object v4,
                                     String k5, Object v5) {
        logKeyValues6(tag, message, k1, v1, k2, v2, k3, v3, k4, v4, k5, v5, null, null);
    }

    public static void logKeyValues6(@NonNull String tag, @NonNull String message, @NonNull String k1, Object v1,
                                     String k2, Object v2, String k3, Object v3, String k4, Object v4,
                                     String k5, Object v5, String k6, Object v6) {
        StringBuilder builder = new StringBuilder().append(message);
        Lazy lazy = LogFormatter.lazy;
        Object object;
        String pairs;
        // If `PatchProxy` supports `LogFormatter` and returns something other than the
        // `PatchProxyResult.class` sentinel, that object is used as the pair text and the local
        // formatting is skipped.
        if (PatchProxy.isSupport(LogFormatter.class) && (object =
                PatchProxy.apply(new Object[]{k1, v1, k2, v2, k3, v3, k4, v4, k5, v5, k6, v6}, null,
                        LogFormatter.class, "2")) != PatchProxyResult.class) {
            pairs = (String) object;
        } else {
            Intrinsics.checkNotNullParameter(k1, "k1");
            // The shared buffer is cleared first so text from an earlier call is not carried over.
            // The first pair is always written: for example, k1 "id" gives ": id = " followed by
            // `formatValue(v1)`.
            LogFormatter.getBuffer().delete(0, LogFormatter.getBuffer().length()).append(": ").append(k1)
                    .append(" = ").append(LogFormatter.formatValue(v1));
            // each further pair is only appended while the previous append returned the buffer
            StringBuffer buffer2 = LogFormatter.appendPair(k2, v2, LogFormatter.getBuffer());
            if (buffer2 != null) {
                StringBuffer buffer3 = LogFormatter.appendPair(k3, v3, buffer2);
                if (buffer3 != null) {
                    StringBuffer buffer4 = LogFormatter.appendPair(k4, v4, buffer3);
                    if (buffer4 != null) {
                        StringBuffer buffer5 = LogFormatter.appendPair(k5, v5, buffer4);
                        if (buffer5 != null) {
                            LogFormatter.appendPair(k6, v6, buffer5);
                        }
                    }
                }
            }
            // The text is read from the shared buffer itself, so it holds every pair appended
            // before a null return stopped the chain.
            pairs = LogFormatter.getBuffer().toString();
            Intrinsics.checkNotNullExpressionValue(pairs, "sb.toString()");
        }
        // The message comes first and the pair text follows with no separator, so "start" becomes
        // "start: id = …".
        logMessage(tag, builder.append(pairs).toString());
    }
}
