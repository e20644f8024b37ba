package options;

import android.util.Log;

import com.kwai.logger.KwaiLog;

public final class GeneralOptions {
    public static String stackTraceToString(Throwable throwable) {
        return Log.getStackTraceString(throwable);
    }

    public static void report(Throwable throwable) {
        KwaiLog.e("GeneralOptions", stackTraceToString(throwable));
    }

    public boolean isDebugEnabled() {
        return Log.isLoggable("GeneralOptions", Log.DEBUG);
    }

    public void i(String tag, String message) {
        Log.i(tag, message);
    }

    public void w(String tag, String message) {
        Log.w(tag, message);
    }
}
