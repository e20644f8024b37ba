/*
 * Returns switch "KdsEnableSeperateCacheForEachJSEngine" as a Boolean via SwitchManager,
 * defaulting to false when no delegate is set.
 */
package kds.switches;

import javax.inject.Provider;

public final class SeparateCacheFlag implements Provider {
    
    public static final SeparateCacheFlag INSTANCE = new SeparateCacheFlag();
    
    @Override
    public final Object get() {
        boolean temp = SwitchFlags.providerInitFlag;
        return Boolean.valueOf(SwitchManager.getInstance().getBooleanFlag("KdsEnableSeperateCacheForEachJSEngine", false));
    }
}
