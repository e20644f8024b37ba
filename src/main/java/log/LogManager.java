package log;

import android.text.TextUtils;
import android.util.Log;

import java.util.Arrays;

public final class LogManager {
    private static final LogManager INSTANCE = new LogManager();

    public static LogManager getInstance() {
        return INSTANCE;
    }

    public void log(String tag, String message, Object... args) {
        Log.i(tag, args.length == 0 ? String.valueOf(message) : message + " " + Arrays.toString(args));
    }

    public void info(String tag, Object... messages) {
        Log.i(tag, TextUtils.join(" ", messages));
    }

    public void error(String tag, Throwable throwable, Object... messages) {
        Log.e(tag, TextUtils.join(" ", messages), throwable);
    }
}
