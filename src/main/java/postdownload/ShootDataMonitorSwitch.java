/*
 * Reads the boolean "supportShootDataMonitor" from SwitchConfigManager, false by default, unless
 * PatchProxy supplies a value first, which is unboxed and returned instead.
 */
package postdownload;

import com.kwai.sdk.switchconfig.SwitchConfigManager;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public class ShootDataMonitorSwitch {
    public static boolean isSupportShootDataMonitor() {
        Object apply = PatchProxy.apply((Object) null, ShootDataMonitorSwitch.class, "3");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        return SwitchConfigManager.getInstance().getBooleanValue("supportShootDataMonitor", false);
    }
}
