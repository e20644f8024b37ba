/*
 * Reads the switch "KrnEnableBaselineFix" (default true) through SwitchManager, logs key and value
 * under tag "ReactTextShadowNode" on each call, and returns it boxed.
 */
package kds.switches;

import javax.inject.Provider;

import logging.Logger2;

public final class BaselineFixFlag implements Provider {
    
    public static final BaselineFixFlag INSTANCE = new BaselineFixFlag();
    
    @Override
    public final Object get() {
        boolean temp = SwitchFlags.providerInitFlag;
        boolean value = SwitchManager.getInstance().getBooleanFlag("KrnEnableBaselineFix", true);
        Logger2.log("ReactTextShadowNode", "Key=KrnEnableBaselineFix, value=" + value);
        return Boolean.valueOf(value);
    }
}
