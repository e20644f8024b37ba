/*
 * Returns switch "kdsDrawingOrderResetOpt" as a Boolean via SwitchManager; false is the default
 * passed down and used when no delegate is set.
 */
package kds.switches;

import javax.inject.Provider;

public final class DrawingOrderResetOptFlag implements Provider {
    
    public static final DrawingOrderResetOptFlag INSTANCE = new DrawingOrderResetOptFlag();
    
    @Override
    public final Object get() {
        boolean temp = SwitchFlags.providerInitFlag;
        return Boolean.valueOf(SwitchManager.getInstance().getBooleanFlag("kdsDrawingOrderResetOpt", false));
    }
}
