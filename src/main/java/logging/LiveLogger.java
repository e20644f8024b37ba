package logging;

import android.util.Log;

public final class LiveLogger {
    private LiveLogger() {
    }

    public static void log(String tag, String msg) {
        Log.i(tag, msg);
    }
}
