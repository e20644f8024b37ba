/*
 * Returns switch "KdsTempFixMeasure" as a Boolean via SwitchManager, defaulting to false when no
 * delegate is set.
 */
package kds.switches;

import javax.inject.Provider;

public final class FixMeasureFlag implements Provider {
    
    public static final FixMeasureFlag INSTANCE = new FixMeasureFlag();
    
    @Override
    public final Object get() {
        boolean temp = SwitchFlags.providerInitFlag;
        return Boolean.valueOf(SwitchManager.getInstance().getBooleanFlag("KdsTempFixMeasure", false));
    }
}
