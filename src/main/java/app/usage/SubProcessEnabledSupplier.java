/*
 * Supplies the enableAppUsageSubProcess switch as a Boolean for the sub-process tracker, which
 * memoizes it.
 */
package app.usage;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfigManager;

import com.google.common.base.Supplier;

public final class SubProcessEnabledSupplier<T> implements Supplier {
    public static final SubProcessEnabledSupplier INSTANCE = new SubProcessEnabledSupplier<>();

    @Override
    public Object get() {
        Object apply = PatchProxy.apply(this, SubProcessEnabledSupplier.class, "1");
        if (apply != PatchProxyResult.class) {
            return (Boolean) apply;
        }
        // Boxed because the raw Supplier returns Object. The second argument, false, is the
        // default value passed to getBooleanValue.
        return Boolean.valueOf(SwitchConfigManager.getInstance().getBooleanValue("enableAppUsageSubProcess", false));
    }
}
