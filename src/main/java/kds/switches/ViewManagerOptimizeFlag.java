/*
 * Returns switch "KrnViewManagerOptimize" as a Boolean via SwitchManager; true is the default,
 * returned when no delegate is set.
 */
package kds.switches;

import javax.inject.Provider;

public final class ViewManagerOptimizeFlag implements Provider {
    
    public static final ViewManagerOptimizeFlag INSTANCE = new ViewManagerOptimizeFlag();
    
    @Override
    public final Object get() {
        boolean temp = SwitchFlags.providerInitFlag;
        return Boolean.valueOf(SwitchManager.getInstance().getBooleanFlag("KrnViewManagerOptimize", true));
    }
}
