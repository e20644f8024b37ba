/*
 * Reports the kdsEnableRenderMonitor switch by reading it through the config delegate every time
 * the shared INSTANCE is invoked.
 */
package app.kds.config;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import delegate.ConfigDelegate;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.krn4.ConfigManager;

/**
 * 是否启用渲染监控
 */
public final class RenderMonitorFlag extends Lambda<Boolean> implements Function0<Boolean> {
    public static final RenderMonitorFlag INSTANCE = new RenderMonitorFlag();

    public RenderMonitorFlag() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        Object applyResult = PatchProxy.apply(this, RenderMonitorFlag.class, "1");
        if (applyResult != PatchProxyResult.class) {
            // A patched result is returned without consulting the config.
            return (Boolean) applyResult;
        }
        ConfigDelegate d_ = ConfigManager.Companion.getInstance().getDelegate();
        // Defaults to false when there is no delegate, and false is also the fallback passed to
        // getBoolean.
        return d_ != null ? d_.getBoolean("kdsEnableRenderMonitor", false) : false;
    }
}
