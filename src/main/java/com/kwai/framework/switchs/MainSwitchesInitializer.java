package com.kwai.framework.switchs;

import com.kwai.sdk.switchconfig.SwitchConfigManager;

import kotlin.jvm.functions.Function0;

/**
 * Makes SwitchConfigs.mainSwitches: the switch values that the server delivers.
 */
public final class MainSwitchesInitializer implements Function0<SwitchConfigManager> {
    public static final MainSwitchesInitializer INSTANCE = new MainSwitchesInitializer();

    @Override
    public SwitchConfigManager invoke() {
        return SwitchConfigManager.getInstance();
    }
}
