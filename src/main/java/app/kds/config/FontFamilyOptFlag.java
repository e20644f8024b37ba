/*
 * Zero-argument function, shared as INSTANCE, that reports the KdsEnableFontFamilyOpt switch by
 * looking it up in the config delegate each time it is invoked.
 */
package app.kds.config;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import delegate.ConfigDelegate;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.krn4.ConfigManager;

/**
 * fontFamily 优化开关
 * 开关 key: KdsEnableFontFamilyOpt
 */
public final class FontFamilyOptFlag extends Lambda<Boolean> implements Function0<Boolean> {
    public static final FontFamilyOptFlag INSTANCE = new FontFamilyOptFlag();

    public FontFamilyOptFlag() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        Object applyResult = PatchProxy.apply(this, FontFamilyOptFlag.class, "1");
        if (applyResult != PatchProxyResult.class) {
            return (Boolean) applyResult;
        }

        ConfigDelegate d_ = ConfigManager.Companion.getInstance().getDelegate();
        // Off by default: false when no delegate exists, and false as the getBoolean fallback.
        return d_ != null ? d_.getBoolean("KdsEnableFontFamilyOpt", false) : false;
    }
}
