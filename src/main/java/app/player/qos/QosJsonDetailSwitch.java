/*
 * Reads the videoQosJsonDetail switch, which defaults to true, unless a patch supplies the answer
 * first; isEnabled only delegates.
 */
package app.player.qos;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfigManager;

public final class QosJsonDetailSwitch {

    public static boolean isVideoQosJsonDetailEnabled() {
        // Returning PatchProxyResult.class means no patch handled the call.
        Object patchResult = PatchProxy.apply(null, QosJsonDetailSwitch.class, "1");
        if (patchResult != PatchProxyResult.class) {
            return (Boolean) patchResult;
        }

        return SwitchConfigManager.getInstance().getBooleanValue("videoQosJsonDetail", true);
    }

    public static boolean isEnabled() {
        return isVideoQosJsonDetailEnabled();
    }
}
