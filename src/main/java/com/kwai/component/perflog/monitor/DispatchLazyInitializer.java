package com.kwai.component.perflog.monitor;

import com.kwai.sdk.switchconfig.SwitchConfigManager;

import kotlin.jvm.functions.Function0;

/**
 * Whether jank records collect task dispatch records: the enablePerfLogDispatch switch, off by default.
 */
public final class DispatchLazyInitializer implements Function0<Boolean> {
    public static final DispatchLazyInitializer INSTANCE = new DispatchLazyInitializer();

    @Override
    public Boolean invoke() {
        return SwitchConfigManager.getInstance().getBooleanValue("enablePerfLogDispatch", false);
    }
}
