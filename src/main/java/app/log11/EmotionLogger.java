package app.log11;

import android.util.Log;

/** Log lines of the emotion features. */
public final class EmotionLogger {
    private EmotionLogger() {
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
