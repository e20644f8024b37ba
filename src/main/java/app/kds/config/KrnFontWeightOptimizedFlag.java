/*
 * Reads the KrnEnableFontWeightOptimized switch through the config delegate each time the shared
 * INSTANCE is invoked, after first letting PatchProxy supply the answer instead.
 */
package app.kds.config;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import delegate.ConfigDelegate;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.krn4.ConfigManager;

/**
 * KrnFontWeightOptimized 开关
 */
public final class KrnFontWeightOptimizedFlag extends Lambda<Boolean> implements Function0<Boolean> {
    public static final KrnFontWeightOptimizedFlag INSTANCE = new KrnFontWeightOptimizedFlag();

    public KrnFontWeightOptimizedFlag() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        Object applyResult = PatchProxy.apply(this, KrnFontWeightOptimizedFlag.class, "1");
        if (applyResult != PatchProxyResult.class) {
            return (Boolean) applyResult;
        }

        ConfigDelegate d_ = ConfigManager.Companion.getInstance().getDelegate();
        // Returns false when no delegate is registered, and false is also the fallback passed to
        // getBoolean, so false is the default on both paths.
        return d_ != null ? d_.getBoolean("KrnEnableFontWeightOptimized", false) : false;
    }
}
