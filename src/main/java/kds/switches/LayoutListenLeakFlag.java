/*
 * Returns switch "KdsEnableTempFixLayoutListenLeak" as a Boolean via SwitchManager, with false as
 * the default when no delegate is set.
 */
package kds.switches;

import javax.inject.Provider;

public final class LayoutListenLeakFlag implements Provider {
    
    public static final LayoutListenLeakFlag INSTANCE = new LayoutListenLeakFlag();
    
    @Override
    public final Object get() {
        boolean temp = SwitchFlags.providerInitFlag;
        return Boolean.valueOf(SwitchManager.getInstance().getBooleanFlag("KdsEnableTempFixLayoutListenLeak", false));
    }
}
