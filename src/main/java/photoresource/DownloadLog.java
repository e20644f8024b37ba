package photoresource;

import android.util.Log;

public class DownloadLog {
    public static final DownloadLog INSTANCE = new DownloadLog();

    public static DownloadLog get() {
        return INSTANCE;
    }

    public void info(String tag, String message) {
        Log.i(tag, message);
    }

    public void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
