/*
 * Returns switch "KrnNativeModuleOptimize" as a Boolean via SwitchManager; true is the default,
 * returned when no delegate is set.
 */
package kds.switches;

import javax.inject.Provider;

public final class NativeModuleOptimizeFlag implements Provider {
    
    public static final NativeModuleOptimizeFlag INSTANCE = new NativeModuleOptimizeFlag();
    
    @Override
    public final Object get() {
        boolean temp = SwitchFlags.providerInitFlag;
        return Boolean.valueOf(SwitchManager.getInstance().getBooleanFlag("KrnNativeModuleOptimize", true));
    }
}
