// Stand-in for the Kwai push SDK's report center: exceptions and push errors go to the push log.
package pushreport;

import com.kwai.android.common.bean.Channel;
import com.kwai.android.common.utils.PushLogcat;

import java.util.Arrays;

import kotlin.Pair;

public final class PushReportCenter {
    private static final EventReporter EVENT_REPORTER = new EventReporter();
    private static final ErrorReporter ERROR_REPORTER = new ErrorReporter();

    private PushReportCenter() {
    }

    public static EventReporter eventReporter() {
        return EVENT_REPORTER;
    }

    public static ErrorReporter errorReporter() {
        return ERROR_REPORTER;
    }

    public static final class EventReporter {
        @SafeVarargs
        public final void reportException(String tag, String message, Throwable throwable, Pair<String, String>... params) {
            PushLogcat.INSTANCE.e("KwaiPushSDK", tag + ": " + message + " " + Arrays.toString(params), throwable);
        }
    }

    public static final class ErrorReporter {
        public void reportPushError(String data, Throwable throwable, Channel channel) {
            PushLogcat.INSTANCE.e("KwaiPushSDK", "push error, channel:" + channel + " data:" + data, throwable);
        }
    }
}
