package he2;

import android.util.Log;

public class Logger2 {

    private static final String TAG = "Logger2";

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void error(String msg) {
        Log.e(TAG, msg);
    }

    public static void logException(Throwable tr) {
        Log.e(TAG, Log.getStackTraceString(tr));
    }
}
