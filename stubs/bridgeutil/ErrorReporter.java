package bridgeutil;

import android.util.Log;

// Stands in for the Tachikoma script engine's report of a script call that names no method of an export: it is logged,
// and the call answers null.
public final class ErrorReporter {
    private static final String TAG = "TKExport";

    private ErrorReporter() {
    }

    public static void report() {
        Log.w(TAG, "script called a method the export does not have");
    }

    public static void reportError() {
        report();
    }

    public static void reportUnsupported() {
        report();
    }

    public static void reportUnknownMethod() {
        report();
    }
}
