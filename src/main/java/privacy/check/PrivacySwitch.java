/*
 * Reads two privacy flags from the PrivacyConfig service found through ServiceLocator. A patch
 * hook can override each flag. Any Throwable during the lookup or the call, such as a missing
 * service or a failed cast, yields false.
 */
package privacy.check;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import config.PrivacyConfig;
import plugin3.ServiceLocator;

public class PrivacySwitch {

    public static boolean isPrivacyCheckEnabled() {
        Object result = PatchProxy.apply(null, PrivacySwitch.class, "1");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }

        try {
            return ((PrivacyConfig) ServiceLocator.get(1640532189)).isPrivacyCheckEnabled();
        } catch (Throwable ignored) {
        }

        return false;
    }

    /**
     * PrivacyGuardedTask.execute uses this flag to pick its debug path, while
     * isPrivacyCheckEnabled decides whether actions may run at all.
     */
    public static boolean isPrivacyEnabled() {
        Object result = PatchProxy.apply(null, PrivacySwitch.class, "3");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }

        try {
            return ((PrivacyConfig) ServiceLocator.get(1640532189)).isPrivacyEnabled();
        } catch (Throwable ignored) {
        }

        return false;
    }

}
