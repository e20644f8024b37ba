/*
 * Returns switch "KdsEnableHostLifecycleException" as a Boolean via SwitchManager; the default
 * true applies when no delegate is set.
 */
package kds.switches;

import javax.inject.Provider;

public final class HostLifecycleExceptionFlag implements Provider {
    
    public static final HostLifecycleExceptionFlag INSTANCE = new HostLifecycleExceptionFlag();
    
    @Override
    public final Object get() {
        boolean temp = SwitchFlags.providerInitFlag;
        return Boolean.valueOf(SwitchManager.getInstance().getBooleanFlag("KdsEnableHostLifecycleException", true));
    }
}
