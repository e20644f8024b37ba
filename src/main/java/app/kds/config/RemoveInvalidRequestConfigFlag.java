/*
 * Supplies the krn_enableRemoveInvalidRequestConfig switch to callers holding the shared INSTANCE,
 * querying the config delegate on each invoke.
 */
package app.kds.config;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import delegate.ConfigDelegate;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.krn4.ConfigManager;

/**
 * krn_enableRemoveInvalidRequestConfig 开关
 */
public final class RemoveInvalidRequestConfigFlag extends Lambda<Boolean> implements Function0<Boolean> {
    public static final RemoveInvalidRequestConfigFlag INSTANCE = new RemoveInvalidRequestConfigFlag();

    public RemoveInvalidRequestConfigFlag() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        Object applyResult = PatchProxy.apply(this, RemoveInvalidRequestConfigFlag.class, "1");
        if (applyResult != PatchProxyResult.class) {
            // A patched value replaces the lookup entirely.
            return (Boolean) applyResult;
        }
        ConfigDelegate d_ = ConfigManager.Companion.getInstance().getDelegate();
        // On by default: true is returned when no delegate is registered, and true is the fallback
        // given to getBoolean.
        return d_ != null ? d_.getBoolean("krn_enableRemoveInvalidRequestConfig", true) : true;
    }
}
