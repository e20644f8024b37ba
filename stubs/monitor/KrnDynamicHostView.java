// Stands in for the Kwai push SDK's monitor: click and command reports go to logcat.
package monitor;

import android.content.Intent;

import com.kwai.android.common.bean.Channel;
import com.kwai.android.common.bean.CommandData;
import com.kwai.android.common.bean.PushData;
import com.kwai.android.common.utils.PushLogcat;

import java.util.Map;

import report.SheetParams;

public final class KrnDynamicHostView {
    private static final String TAG = "KwaiPushSDK";
    private static final ClickReporter CLICK_REPORTER = new ClickReporter();
    private static final CommandReporter COMMAND_REPORTER = new CommandReporter();
    private static final SheetParams ERROR_LOGGER = new SheetParams();
    private static final PushMonitor PUSH_MONITOR = new PushMonitor();

    private KrnDynamicHostView() {
    }

    public static ClickReporter getClickReporter() {
        return CLICK_REPORTER;
    }

    public static CommandReporter getCommandReporter() {
        return COMMAND_REPORTER;
    }

    public static SheetParams errorLogger() {
        return ERROR_LOGGER;
    }

    public static SheetParams getLogger() {
        return ERROR_LOGGER;
    }

    public static PushMonitor dataReporter() {
        return PUSH_MONITOR;
    }

    public static PushMonitor getPushMonitor() {
        return PUSH_MONITOR;
    }

    public static final class PushMonitor {
        public void reportError(String data, Throwable error, Channel channel) {
            PushLogcat.INSTANCE.e(TAG, "push error channel:" + channel + " data:" + data, error);
        }

        public void onPushProcessError(String data, Throwable error, Channel channel) {
            reportError(data, error, channel);
        }
    }

    public static final class ClickReporter {
        public void reportClickSuccess(Channel channel, PushData data, boolean passThrough, Intent[] intents, Map<String, String> params) {
            PushLogcat.INSTANCE.i(TAG, "click success channel:" + channel + " pushId:" + data.pushId + " passThrough:" + passThrough + " intents:" + intents.length + " params:" + params);
        }

        public void reportClickFailure(Channel channel, PushData data, boolean passThrough, Throwable error, Map<String, String> params) {
            PushLogcat.INSTANCE.e(TAG, "click failure channel:" + channel + " pushId:" + data.pushId + " passThrough:" + passThrough + " params:" + params, error);
        }
    }

    public static final class CommandReporter {
        public void reportCommandSuccess(Channel channel, CommandData data, long cost) {
            PushLogcat.INSTANCE.i(TAG, "command success channel:" + channel + " msgId:" + data.msgId + " subType:" + data.subType + " cost:" + cost);
        }

        public void reportCommandFailure(Channel channel, CommandData data, long cost, Throwable error) {
            PushLogcat.INSTANCE.e(TAG, "command failure channel:" + channel + " msgId:" + data.msgId + " subType:" + data.subType + " cost:" + cost, error);
        }
    }
}
