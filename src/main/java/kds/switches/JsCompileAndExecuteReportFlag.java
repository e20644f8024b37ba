/*
 * Returns switch "KdsEnableJsCompileAndExecuteReport" as a Boolean via SwitchManager, with false
 * as the default when no delegate is set.
 */
package kds.switches;

import javax.inject.Provider;

public final class JsCompileAndExecuteReportFlag implements Provider {
    
    public static final JsCompileAndExecuteReportFlag INSTANCE = new JsCompileAndExecuteReportFlag();
    
    @Override
    public final Object get() {
        boolean temp = SwitchFlags.providerInitFlag;
        return Boolean.valueOf(SwitchManager.getInstance().getBooleanFlag("KdsEnableJsCompileAndExecuteReport", false));
    }
}
