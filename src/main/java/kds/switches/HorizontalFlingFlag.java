/*
 * Reads switch "KrnEnableFixHorizontalFling" (default false) via SwitchManager, logs key and value
 * under tag "ReactFeatureFlags", then returns it boxed, logging again on every call to get().
 */
package kds.switches;

import javax.inject.Provider;

import logging.Logger2;

public final class HorizontalFlingFlag implements Provider {
    
    public static final HorizontalFlingFlag INSTANCE = new HorizontalFlingFlag();
    
    @Override
    public final Object get() {
        boolean temp = SwitchFlags.providerInitFlag;
        boolean value = SwitchManager.getInstance().getBooleanFlag("KrnEnableFixHorizontalFling", false);
        Logger2.log("ReactFeatureFlags", "key=KrnEnableFixHorizontalFling, value=" + value);
        return Boolean.valueOf(value);
    }
}
