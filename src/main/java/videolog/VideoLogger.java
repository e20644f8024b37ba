package videolog;

import android.util.Log;

/** The player's log, written to logcat under the caller's tag. */
public final class VideoLogger {
    private static final VideoLogger INSTANCE = new VideoLogger();

    public static VideoLogger get() {
        return INSTANCE;
    }

    public void verbose(String tag, String msg) {
        Log.v(tag, msg);
    }

    public void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    public void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
