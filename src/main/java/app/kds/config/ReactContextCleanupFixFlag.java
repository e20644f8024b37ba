/*
 * Zero-argument function, shared as INSTANCE, that reports the kdsEnableReactContextCleanupFix
 * switch by querying the config delegate anew on each invoke.
 */
package app.kds.config;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import delegate.ConfigDelegate;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.krn4.ConfigManager;

/**
 * ReactContext 清理修复开关
 */
public final class ReactContextCleanupFixFlag extends Lambda<Boolean> implements Function0<Boolean> {
    public static final ReactContextCleanupFixFlag INSTANCE = new ReactContextCleanupFixFlag();

    public ReactContextCleanupFixFlag() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        Object applyResult = PatchProxy.apply(this, ReactContextCleanupFixFlag.class, "1");
        if (applyResult != PatchProxyResult.class) {
            // A PatchProxy result other than the marker class short-circuits the lookup.
            return (Boolean) applyResult;
        }

        ConfigDelegate d_ = ConfigManager.Companion.getInstance().getDelegate();
        // Off by default, whether or not a delegate is registered.
        return d_ != null ? d_.getBoolean("kdsEnableReactContextCleanupFix", false) : false;
    }
}
