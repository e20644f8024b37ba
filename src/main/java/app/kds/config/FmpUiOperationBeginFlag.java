/*
 * Shared zero-argument function that reports whether the KdsEnableFmpUIOperationBegin switch is
 * on, queried on every invoke with nothing stored in this object.
 */
package app.kds.config;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import delegate.ConfigDelegate;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.krn4.ConfigManager;

/**
 * FMP setUIOperationBegin 开关
 */
public final class FmpUiOperationBeginFlag extends Lambda<Boolean> implements Function0<Boolean> {
    public static final FmpUiOperationBeginFlag INSTANCE = new FmpUiOperationBeginFlag();

    public FmpUiOperationBeginFlag() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        Object applyResult = PatchProxy.apply(this, FmpUiOperationBeginFlag.class, "1");
        if (applyResult != PatchProxyResult.class) {
            return (Boolean) applyResult;
        }

        ConfigDelegate d_ = ConfigManager.Companion.getInstance().getDelegate();
        // Defaults to true, both when no delegate is registered and as the fallback handed to
        // getBoolean.
        return d_ != null ? d_.getBoolean("KdsEnableFmpUIOperationBegin", true) : true;
    }
}
