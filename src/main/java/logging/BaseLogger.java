package logging;

import android.util.Log;

/**
 * Logger of one module: every line goes to logcat under the module's name, prefixed with its tag.
 */
public class BaseLogger {
    private final String mSdkName;
    private final boolean mDebug;

    public BaseLogger(String sdkName, boolean debug) {
        mSdkName = sdkName;
        mDebug = debug;
    }

    private String format(String tag, String msg) {
        return tag + ": " + msg;
    }

    public void verbose(String tag, String msg, Throwable tr) {
        if (mDebug) {
            Log.v(mSdkName, format(tag, msg), tr);
        }
    }

    public void debug(String tag, String msg, Throwable tr) {
        if (mDebug) {
            Log.d(mSdkName, format(tag, msg), tr);
        }
    }

    public void info(String tag, String msg, Throwable tr) {
        Log.i(mSdkName, format(tag, msg), tr);
    }

    public void warn(String tag, String msg, Throwable tr) {
        Log.w(mSdkName, format(tag, msg), tr);
    }

    public void error(String tag, String msg, Throwable tr) {
        Log.e(mSdkName, format(tag, msg), tr);
    }

    public void error(String tag, Throwable tr) {
        error(tag, String.valueOf(tr), tr);
    }

    public void debug(String tag, String msg) {
        debug(tag, msg, null);
    }

    public void info(String tag, String msg) {
        info(tag, msg, null);
    }

    public void info(String tag, String msg, Object value) {
        info(tag, msg + value);
    }

    public void warn(String tag, String msg) {
        warn(tag, msg, null);
    }

    public void w(String tag, String msg) {
        warn(tag, msg, null);
    }

    public void error(String tag, String msg) {
        error(tag, msg, null);
    }

    public void log(String tag, String msg, Object... values) {
        info(tag, values == null || values.length == 0 ? msg : msg + " " + java.util.Arrays.toString(values));
    }

    public void logThrowable(String tag, Throwable tr, Object... values) {
        error(tag, values == null || values.length == 0 ? "" : java.util.Arrays.toString(values), tr);
    }

    public void logThrowable(String tag, String msg, Throwable tr) {
        error(tag, msg, tr);
    }

    public void logInfo(String tag, String msg) {
        info(tag, msg);
    }

    public void logMessage(String tag, String msg) {
        info(tag, msg);
    }

    public void logEvent(String tag, String msg) {
        info(tag, msg);
    }

    public void addLog(String tag, String msg) {
        info(tag, msg);
    }

    public void logWithData(String tag, String msg, Object data) {
        info(tag, msg + " " + data);
    }

    public void logValue(String tag, String msg, Object value) {
        info(tag, msg + value);
    }

    public void logWarning(String tag, String msg) {
        warn(tag, msg);
    }

    public void logError(String tag, String msg) {
        error(tag, msg);
    }

    public void logError(String tag, Throwable tr) {
        error(tag, String.valueOf(tr), tr);
    }

    public void logError(String tag, String msg, Throwable tr) {
        error(tag, msg, tr);
    }

    public void logException(String tag, String msg, Throwable tr) {
        error(tag, msg, tr);
    }

    public void logException(String tag, Throwable tr) {
        error(tag, String.valueOf(tr), tr);
    }

    public void errorWithThrowable(String tag, String msg, Throwable tr) {
        error(tag, msg, tr);
    }
}
