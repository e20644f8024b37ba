/*
 * Returns switch "kdsEnableFinishSmoothScrollWhenScroll" as a Boolean via SwitchManager; the
 * default is true, so it reads as on when no delegate is set.
 */
package kds.switches;

import javax.inject.Provider;

public final class FinishSmoothScrollFlag implements Provider {
    
    public static final FinishSmoothScrollFlag INSTANCE = new FinishSmoothScrollFlag();
    
    @Override
    public final Object get() {
        boolean temp = SwitchFlags.providerInitFlag;
        return Boolean.valueOf(SwitchManager.getInstance().getBooleanFlag("kdsEnableFinishSmoothScrollWhenScroll", true));
    }
}
