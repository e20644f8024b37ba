package kds.switches;

import javax.inject.Provider;

public final class CppLogFlag implements Provider {
    
    public static final CppLogFlag INSTANCE = new CppLogFlag();
    
    @Override
    public final Object get() {
        boolean temp = SwitchFlags.providerInitFlag;
        // Defaults to false without a delegate on SwitchManager.
        boolean value = SwitchManager.getInstance().getBooleanFlag("KdsEnableCppLog", false);
        return Boolean.valueOf(value);
    }
}
