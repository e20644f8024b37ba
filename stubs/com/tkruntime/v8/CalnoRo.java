// Stands in for the TK V8 runtime's trace log: the app hands it a logger, and trace lines go to it
// (to logcat while none is set); trace tags mark one script evaluation.
package com.tkruntime.v8;

import android.util.Log;

public final class CalnoRo {

    /** Where the runtime's trace lines go. */
    public interface Logger {
        void traceLog(String tag, String message);
    }

    private static volatile Logger logger;

    private CalnoRo() {
    }

    public static void setLogger(Logger traceLogger) {
        logger = traceLogger;
    }

    public static void traceLog(String tag, String message) {
        Logger current = logger;
        if (current != null) {
            current.traceLog(tag, message);
        } else {
            Log.d(tag, String.valueOf(message));
        }
    }

    /** Joins the non-empty parts of a trace tag with '|'; the extras are appended when given. */
    public static String createTraceTag(String bundleId, String module, String traceId, Object extra, Object extra2) {
        StringBuilder tag = new StringBuilder();
        for (Object part : new Object[]{bundleId, module, traceId, extra, extra2}) {
            if (part == null) {
                continue;
            }
            String text = String.valueOf(part);
            if (text.isEmpty()) {
                continue;
            }
            if (tag.length() > 0) {
                tag.append('|');
            }
            tag.append(text);
        }
        return tag.toString();
    }
}
