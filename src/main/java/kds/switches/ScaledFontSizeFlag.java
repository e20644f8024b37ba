/*
 * Reads switch "KrnEnableFixScaledFontSize" (default true) via SwitchManager, logs key and value
 * under tag "ReactFeatureFlags" on every call, and returns the value boxed.
 */
package kds.switches;

import javax.inject.Provider;

import logging.Logger2;

public final class ScaledFontSizeFlag implements Provider {
    
    public static final ScaledFontSizeFlag INSTANCE = new ScaledFontSizeFlag();
    
    @Override
    public final Object get() {
        boolean temp = SwitchFlags.providerInitFlag;
        boolean value = SwitchManager.getInstance().getBooleanFlag("KrnEnableFixScaledFontSize", true);
        Logger2.log("ReactFeatureFlags", "Key=KrnEnableFixScaledFontSize, value=" + value);
        return Boolean.valueOf(value);
    }
}
