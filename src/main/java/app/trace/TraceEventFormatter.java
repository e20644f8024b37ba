/*
 * Formats one trace event as a single pipe-separated text line that ends in a newline. The type
 * letter selects a begin layout, which carries the pid and the payload, or an end layout, which
 * carries neither.
 */
package app.trace;

import com.google.gson.Gson;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class TraceEventFormatter {
    @NotNull
    public static final TraceEventFormatter INSTANCE = new TraceEventFormatter();
    @NotNull
    public static final Gson gson = new Gson();

    @NotNull
    public final Gson getGson() {
        return gson;
    }

    @NotNull
    public final String formatEvent(int pid, @NotNull String threadName, @NotNull Number threadId, long ts, @NotNull Object obj, @NotNull String type) {
        Intrinsics.checkNotNullParameter(threadName, "threadName");
        Intrinsics.checkNotNullParameter(threadId, "threadId");
        Intrinsics.checkNotNullParameter(obj, "obj");
        Intrinsics.checkNotNullParameter(type, "type");
        // Branching on hashCode and then confirming with equals makes "B" and "b" both produce
        // begin lines and "E" and "e" both produce end lines. For example, thread main, id 1, ts
        // 2, pid 42, obj x and type "B" give "main|1|1|2001|B|42|x\n".
        switch (type.hashCode()) {
            case 66:
                if (type.equals("B")) {
                    // The timestamp is scaled by 1000 and then 1 is added, so ts 2 is written as
                    // 2001.
                    return threadName + "|" + threadId + "|1|" + (1000 * ts + 1) + "|B|" + pid + "|" + obj + '\n';
                }
                break;
            case 98:
                if (type.equals("b")) {
                    return threadName + "|" + threadId + "|1|" + (1000 * ts + 1) + "|B|" + pid + "|" + obj + '\n';
                }
                break;
            case 69:
                if (type.equals("E")) {
                    return threadName + "|" + threadId + "|1|" + (1000 * ts + 1) + "|E\n";
                }
                break;
            case 101:
                if (type.equals("e")) {
                    return threadName + "|" + threadId + "|1|" + (1000 * ts + 1) + "|E\n";
                }
                break;
        }
        // Any other type still produces a begin line. It uses pid 999999, and the offending type
        // is placed where the payload would go.
        return threadName + "|" + threadId + "|1|" + (1000 * ts + 1) + "|B|" + 999999 + "|error type: " + type + '\n';
    }
}
