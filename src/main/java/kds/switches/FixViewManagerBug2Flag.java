/*
 * Returns switch "KdsEnableFixViewManagerBug2" as a Boolean via SwitchManager; true is the
 * default, returned as-is when no delegate is set.
 */
package kds.switches;

import javax.inject.Provider;

public final class FixViewManagerBug2Flag implements Provider {
    
    public static final FixViewManagerBug2Flag INSTANCE = new FixViewManagerBug2Flag();
    
    @Override
    public final Object get() {
        boolean temp = SwitchFlags.providerInitFlag;
        return Boolean.valueOf(SwitchManager.getInstance().getBooleanFlag("KdsEnableFixViewManagerBug2", true));
    }
}
