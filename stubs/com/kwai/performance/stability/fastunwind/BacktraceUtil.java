// Stands in for the fast-unwind native backtrace SDK; with no native library on this machine it reports itself not loaded, so callers take their Java stack path.
package com.kwai.performance.stability.fastunwind;

public final class BacktraceUtil {
    public static boolean sInitialized;
    public static boolean loaded;
    public static boolean isLibraryLoaded;

    private BacktraceUtil() {
    }

    /** Returns 0 when the unwinder is ready; the stand-in has no unwinder and answers -1. */
    public static int InitUtil() {
        return -1;
    }

    /** Thread stack as the unwinder's JSON text; the stand-in gives the Java frames of the thread. */
    public static String GetTraceElementsString(Thread thread, boolean isCurrent, Boolean withNative, boolean symbolize) {
        StringBuilder sb = new StringBuilder("{\"backtraces\":[");
        StackTraceElement[] frames = thread.getStackTrace();
        for (int i = 0; i < frames.length; i++) {
            if (i > 0) {
                sb.append(',');
            }
            sb.append("{\"hasUnwind\":true,\"symbol\":\"").append(frames[i].toString().replace("\\", "\\\\").replace("\"", "\\\"")).append("\"}");
        }
        return sb.append("]}").toString();
    }

    /** Stack of a native-only thread; the stand-in cannot unwind one and answers the SDK's error text. */
    public static String GetTraceElementsStringForNative(int tid) {
        return "ERROR_SYSTEM_CALL";
    }

    /** Resolves symbols of the given frames in place; the stand-in's frames already carry their text. */
    public static void SymbolizeTraceElements(FastUnwindBackTraceElement[] elements, boolean demangle) {
    }
}
