/*
 * Reports the KdsEnableForceLazyViewManager switch, reading it from the config delegate on each
 * invoke of the shared INSTANCE.
 */
package app.kds.config;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import delegate.ConfigDelegate;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.krn4.ConfigManager;

/**
 * 强制 ViewManager 懒加载
 * 默认关闭
 */
public final class ForceLazyViewManagerFlag extends Lambda<Boolean> implements Function0<Boolean> {
    public static final ForceLazyViewManagerFlag INSTANCE = new ForceLazyViewManagerFlag();

    public ForceLazyViewManagerFlag() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        Object applyResult = PatchProxy.apply(this, ForceLazyViewManagerFlag.class, "1");
        // Any PatchProxy result other than the PatchProxyResult.class marker is returned instead
        // of the config value.
        if (applyResult != PatchProxyResult.class) {
            return (Boolean) applyResult;
        }
        ConfigDelegate d_ = ConfigManager.Companion.getInstance().getDelegate();
        // With no delegate the answer is false, and no lookup is made.
        return d_ != null ? d_.getBoolean("KdsEnableForceLazyViewManager", false) : false;
    }
}
