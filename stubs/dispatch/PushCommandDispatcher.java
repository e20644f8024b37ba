// Stands in for the Kwai push SDK's command dispatcher: the host has no command handlers, so commands are logged.
package dispatch;

import com.kwai.android.common.utils.PushLogcat;

public final class PushCommandDispatcher {
    public static final PushCommandDispatcher INSTANCE = new PushCommandDispatcher();

    private PushCommandDispatcher() {
    }

    public void dispatchPushCommand(String command, String param) {
        PushLogcat.INSTANCE.i("KwaiPushSDK", "dispatch command:" + command + " param:" + param);
    }
}
