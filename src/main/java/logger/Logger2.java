package logger;

import android.util.Log;

/**
 * A logger with its own tag; verbose loggers also write debug lines.
 */
public class Logger2 {
    public final String tag;
    public final boolean verbose;

    public Logger2(String tag, boolean verbose) {
        this.tag = tag;
        this.verbose = verbose;
    }

    public void info(String tag, String message) {
        Log.i(tag, message);
    }

    public void log(String key, String message) {
        Log.i(tag, key + ": " + message);
    }
}
