/*
 * Reads the KdsNullifyCatalystInstanceOnDestroy switch through the config delegate each time the
 * shared INSTANCE is invoked, unless PatchProxy returns a replacement first.
 */
package app.kds.config;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import delegate.ConfigDelegate;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.krn4.ConfigManager;

/**
 * Context 销毁时是否释放 CatalystInstance
 */
public final class NullifyCatalystInstanceOnDestroyFlag extends Lambda<Boolean> implements Function0<Boolean> {
    public static final NullifyCatalystInstanceOnDestroyFlag INSTANCE = new NullifyCatalystInstanceOnDestroyFlag();

    public NullifyCatalystInstanceOnDestroyFlag() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        Object applyResult = PatchProxy.apply(this, NullifyCatalystInstanceOnDestroyFlag.class, "1");
        if (applyResult != PatchProxyResult.class) {
            // A patched result is returned as is, skipping the config lookup.
            return (Boolean) applyResult;
        }
        ConfigDelegate d_ = ConfigManager.Companion.getInstance().getDelegate();
        // Defaults to true on both paths: when there is no delegate, and as the fallback passed to
        // getBoolean.
        return d_ != null ? d_.getBoolean("KdsNullifyCatalystInstanceOnDestroy", true) : true;
    }
}
