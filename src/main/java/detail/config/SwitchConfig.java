/*
 * Gives access to boolean feature switches held by SwitchConfigManager. The two static suppliers
 * are memoized, so each key is read on the first get and that value is reused afterward.
 * isMediaButtonAsync instead reads enableMediaButtonAsync, default false, on every call unless a
 * patch result replaces it.
 */
package detail.config;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfigManager;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public class SwitchConfig {

    public static final Supplier<Boolean> pauseOnPhoneCallSwitch;
    public static final Supplier<Boolean> dislikeShieldSwitch;

    static {
        pauseOnPhoneCallSwitch = Suppliers.memoize(PauseOnPhoneCallSwitch.INSTANCE);
        dislikeShieldSwitch = Suppliers.memoize(DisLikeShieldSwitch.INSTANCE);
    }

    public static boolean isMediaButtonAsync() {
        Object result = PatchProxy.apply(null, SwitchConfig.class, "2");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        } else {
            return SwitchConfigManager.getInstance().getBooleanValue("enableMediaButtonAsync", false);
        }
    }
}
