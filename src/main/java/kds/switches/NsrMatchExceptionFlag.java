/*
 * Returns switch "KdsEnableNsrMatchException" as a Boolean via SwitchManager, with true as the
 * default when no delegate is set.
 */
package kds.switches;

import javax.inject.Provider;

public final class NsrMatchExceptionFlag implements Provider {
    
    public static final NsrMatchExceptionFlag INSTANCE = new NsrMatchExceptionFlag();
    
    @Override
    public final Object get() {
        boolean temp = SwitchFlags.providerInitFlag;
        return Boolean.valueOf(SwitchManager.getInstance().getBooleanFlag("KdsEnableNsrMatchException", true));
    }
}
