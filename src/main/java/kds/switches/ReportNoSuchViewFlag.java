/*
 * Returns switch "KdsTempEnableReportNoSuchView" as a Boolean via SwitchManager, with false as the
 * default when no delegate is set.
 */
package kds.switches;

import javax.inject.Provider;

public final class ReportNoSuchViewFlag implements Provider {
    
    public static final ReportNoSuchViewFlag INSTANCE = new ReportNoSuchViewFlag();
    
    @Override
    public final Object get() {
        boolean temp = SwitchFlags.providerInitFlag;
        return Boolean.valueOf(SwitchManager.getInstance().getBooleanFlag("KdsTempEnableReportNoSuchView", false));
    }
}
