/*
 * Supplies the gesture monitor config on demand as a Kotlin Function0 through the shared INSTANCE.
 * invoke returns PatchProxy's result when it gives one, and otherwise reads the switch config
 * entry feed_ux_monitor.
 */
package com.kwai.component.homepage_interface.uxmonitor;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfigManager;

import feedux.UxMonitorSwitches;

import app.monitor3.GestureMonitorConfig;

import kotlin.jvm.functions.Function0;

public final class UxMonitorConfigProvider implements Function0<GestureMonitorConfig> {
    public static final UxMonitorConfigProvider INSTANCE = new UxMonitorConfigProvider();

    @Override
    public final GestureMonitorConfig invoke() {
        Object apply = PatchProxy.applyWithListener(null, UxMonitorSwitches.class, "9");
        GestureMonitorConfig config;
        if (apply != PatchProxyResult.class) {
            config = (GestureMonitorConfig) apply;
        } else {
            // The default passed here is null, so callers must cope with a null config.
            config = SwitchConfigManager.getInstance().getValue("feed_ux_monitor", GestureMonitorConfig.class, null);
            PatchProxy.onMethodExit(UxMonitorSwitches.class, "9");
        }
        return config;
    }
}
