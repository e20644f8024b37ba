/*
 * Reads the numeric switch "kdsNativeModulesThreadPoolSize" as a long with no module name,
 * defaulting to 0, and returns it as a boxed Long.
 */
package kds.switches;

import javax.inject.Provider;

public final class NativeModulesThreadPoolSizeProvider implements Provider {
    
    public static final NativeModulesThreadPoolSizeProvider INSTANCE = new NativeModulesThreadPoolSizeProvider();
    
    @Override
    public final Object get() {
        boolean temp = SwitchFlags.providerInitFlag;
        return Long.valueOf(SwitchManager.getInstance().getValueByName(null, "kdsNativeModulesThreadPoolSize", long.class, 0L).longValue());
    }
}
