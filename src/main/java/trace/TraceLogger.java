package trace;

import android.util.Log;

public class TraceLogger {
    public static final TraceLogger INSTANCE = new TraceLogger();

    private static final String TAG = "TraceLogger";

    public void event(String key, String value) {
        Log.i(TAG, key + ": " + value);
    }

    public void value(String key, Object value) {
        Log.i(TAG, key + " = " + value);
    }

    public void error(String key, Throwable throwable) {
        Log.e(TAG, key, throwable);
    }
}
