/*
 * Returns switch "KdsTempEnableMeasureDebugWarning" as a Boolean via SwitchManager, with false as
 * the default when no delegate is set.
 */
package kds.switches;

import javax.inject.Provider;

public final class MeasureDebugWarningFlag implements Provider {
    
    public static final MeasureDebugWarningFlag INSTANCE = new MeasureDebugWarningFlag();
    
    @Override
    public final Object get() {
        boolean temp = SwitchFlags.providerInitFlag;
        return Boolean.valueOf(SwitchManager.getInstance().getBooleanFlag("KdsTempEnableMeasureDebugWarning", false));
    }
}
