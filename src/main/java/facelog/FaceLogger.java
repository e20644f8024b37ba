package facelog;

import android.util.Log;

/**
 * Logs the face verification flow.
 */
public final class FaceLogger {
    private static final FaceLogger INSTANCE = new FaceLogger();

    private FaceLogger() {
    }

    public static FaceLogger getInstance() {
        return INSTANCE;
    }

    public void info(String tag, String message) {
        Log.i(tag, message);
    }

    public void error(String tag, String message) {
        Log.e(tag, message);
    }
}
