package com.kwai.framework.switchs;

import java.util.Map;

import kmonkey.ReplaceJsonHelper;

import kotlin.jvm.functions.Function0;

/**
 * Makes SwitchConfigs.debugSwitches: the local debug switches that override the delivered ones.
 */
public final class DebugSwitchesInitializer implements Function0<Map<String, Object>> {
    public static final DebugSwitchesInitializer INSTANCE = new DebugSwitchesInitializer();

    @Override
    public Map<String, Object> invoke() {
        return ReplaceJsonHelper.getDebugSwitches();
    }
}
