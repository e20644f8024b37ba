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
}
