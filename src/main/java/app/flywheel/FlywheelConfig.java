package app.flywheel;

import appcontext.AppContextHolder;

import com.kwai.sdk.switchconfig.SwitchConfig;

import of.a0_2;
import of.b0_2;

import rpn.FunctionRegistry;

import settings.LocalSettings;

public class FlywheelConfig {
    public static final a0_2<FunctionRegistry> flywheelBridgeProvider = b0_2.a(FlywheelBridgeProvider.INSTANCE);
    public static final a0_2<Boolean> loggerRatioProvider = b0_2.a(ReportRatioProvider.INSTANCE);
    public static boolean enabled;

    static {
        AppContextHolder appContextHolder = AppContextHolder.get();
        if (appContextHolder.isTestChannel() && LocalSettings.getBoolean("key_enable_fly_wheel", false)) {
            enabled = true;
        } else {
            enabled = SwitchConfig.getInstance().getBooleanValue("isRunPostLifeCycle", true);
        }
    }
}
