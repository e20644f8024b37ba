/*
 * Returns the switch "kdsComponentNameMap" as a Boolean read through SwitchManager, with false as
 * the default.
 */
package kds.switches;

import javax.inject.Provider;

public final class ComponentNameMapFlag implements Provider {
    
    public static final ComponentNameMapFlag INSTANCE = new ComponentNameMapFlag();
    
    @Override
    public final Object get() {
        boolean temp = SwitchFlags.providerInitFlag;
        return Boolean.valueOf(SwitchManager.getInstance().getBooleanFlag("kdsComponentNameMap", false));
    }
}
