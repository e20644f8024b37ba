package com.kwai.component.perflog.monitor;

import com.kwai.sdk.switchconfig.SwitchConfigManager;

import kotlin.jvm.functions.Function0;

/**
 * Whether jank records collect frame metrics: the enablePerfLogFrame switch, off by default.
 */
public final class FrameLazyInitializer implements Function0<Boolean> {
    public static final FrameLazyInitializer INSTANCE = new FrameLazyInitializer();

    @Override
    public Boolean invoke() {
        return SwitchConfigManager.getInstance().getBooleanValue("enablePerfLogFrame", false);
    }
}
