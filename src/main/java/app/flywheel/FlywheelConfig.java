/*
 * Holds the flywheel switch and two memoized suppliers. The function registry and the
 * logging-sample decision are each computed on their first get() and then cached.
 */
package app.flywheel;

import appcontext.AppContextHolder;

import com.kwai.sdk.switchconfig.SwitchConfig;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import rpn.FunctionRegistry;

import settings.LocalSettings;

public class FlywheelConfig {
    public static final Supplier<FunctionRegistry> flywheelBridgeProvider = Suppliers.memoize(FlywheelBridgeProvider.INSTANCE);
    public static final Supplier<Boolean> loggerRatioProvider = Suppliers.memoize(ReportRatioProvider.INSTANCE);
    public static boolean enabled;

    static {
        // Test-channel builds can force-enable it through the local setting key_enable_fly_wheel.
        // In every other case the remote switch isRunPostLifeCycle decides, with a default of
        // true.
        if (AppContextHolder.get().isTestChannel() && LocalSettings.getBoolean("key_enable_fly_wheel", false)) {
            enabled = true;
        } else {
            enabled = SwitchConfig.getInstance().getBooleanValue("isRunPostLifeCycle", true);
        }
    }
}
