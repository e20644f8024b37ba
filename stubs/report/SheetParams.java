// Stands in for the Kwai push SDK's logger: info and error events go to logcat with their parameters.
package report;

import com.kwai.android.common.utils.PushLogcat;

import java.util.Arrays;

import kotlin.Pair;

public final class SheetParams {
    @SafeVarargs
    public final void logInfo(String tag, String message, Pair<String, String>... params) {
        PushLogcat.INSTANCE.i("KwaiPushSDK", tag + " " + message + " params:" + Arrays.toString(params));
    }

    @SafeVarargs
    public final void logError(String tag, String message, Throwable error, Pair<String, String>... params) {
        PushLogcat.INSTANCE.e("KwaiPushSDK", tag + " " + message + " params:" + Arrays.toString(params), error);
    }
}
