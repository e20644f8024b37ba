package com.kwai.component.perflog.monitor;

import com.kwai.sdk.switchconfig.SwitchConfigManager;

import kotlin.jvm.functions.Function0;

/**
 * Whether jank records collect stage timings: the enablePerfLogStages switch, off by default.
 */
public final class StagesLazyInitializer implements Function0<Boolean> {
    public static final StagesLazyInitializer INSTANCE = new StagesLazyInitializer();

    @Override
    public Boolean invoke() {
        return SwitchConfigManager.getInstance().getBooleanValue("enablePerfLogStages", false);
    }
}
