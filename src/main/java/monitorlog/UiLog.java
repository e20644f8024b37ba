package monitorlog;

import android.util.Log;

public final class UiLog {
    public static void log(String tag, String message) {
        Log.i(tag, message);
    }
}
