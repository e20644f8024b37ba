/*
 * Returns switch "KdsEnableCppLog" as a Boolean via SwitchManager; false is the default, returned
 * when no delegate exists.
 */
package kds.switches;

import javax.inject.Provider;

public final class CppLogFlag implements Provider {
    
    public static final CppLogFlag INSTANCE = new CppLogFlag();
    
    @Override
    public final Object get() {
        boolean temp = SwitchFlags.providerInitFlag;
        return Boolean.valueOf(SwitchManager.getInstance().getBooleanFlag("KdsEnableCppLog", false));
    }
}
