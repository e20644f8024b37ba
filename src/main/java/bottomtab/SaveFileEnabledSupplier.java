/*
 * Yields true only when RuntimeFlags.check() is false, BottomTabIconUtils.isEnabled() is true, the
 * provider's tab-bar config exists and its version code equals the app's; otherwise it yields
 * false. PatchProxy key "11" can replace the result, and BottomTabIconUtils wraps INSTANCE through
 * SupplierUtils.memoize.
 */
package bottomtab;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.utility.Log;

import app.lantetec.LanteTecProvider;
import app.lantetec.HomeTabbarConfig;

import runtime.RuntimeFlags;

import plugin3.ServiceLocator;

import com.google.common.base.Supplier;

import version.VersionInfo;

public final class SaveFileEnabledSupplier implements Supplier {
    public static final SaveFileEnabledSupplier INSTANCE = new SaveFileEnabledSupplier();

    @Override
    public final Object get() {
        boolean enabled = false;
        Object apply = PatchProxy.apply(null, BottomTabIconUtils.class, "11");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        if (!RuntimeFlags.check()) {
            // Logs the value of enableSaveFile, though the result does not depend on it.
            Log.info("NasaBottomTabIconUtils", "sEnableBottomTabIconSaveFile: " + BottomTabIconUtils.enableSaveFile);
            final HomeTabbarConfig config = ((LanteTecProvider) ServiceLocator.get(-1397878105)).getHomeTabbarConfig();
            if (BottomTabIconUtils.isEnabled() && config != null && config.mVersionCode == VersionInfo.getVersionCode()) {
                enabled = true;
            }
            return enabled;
        }
        return false;
    }
}
