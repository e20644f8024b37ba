/*
 * Decides whether frame-rate monitoring is on by combining the KdsEnableFpsMonitor config switch
 * with KrnConfig.isFpsMonitorAlwaysEnabled, either of which can turn it on.
 */
package app.kds.config;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import delegate.ConfigDelegate;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.krn4.ConfigManager;

/**
 * FPS 监控开关
 * 控制是否开启帧率监控能力
 *
 * 配置 key: KdsEnableFpsMonitor
 * 优先级: 如果 KrnConfig.isFpsMonitorAlwaysEnabled() 为 true，则强制开启(不可关闭)
 */
public final class FpsMonitorFlag extends Lambda<Boolean> implements Function0<Boolean> {
    public static final FpsMonitorFlag INSTANCE = new FpsMonitorFlag();

    public FpsMonitorFlag() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        Object applyResult = PatchProxy.apply(this, FpsMonitorFlag.class, "1");
        if (applyResult != PatchProxyResult.class) {
            return (Boolean) applyResult;
        }

        ConfigDelegate d_ = ConfigManager.Companion.getInstance().getDelegate();
        // The OR short-circuits, so a true config value skips the KrnConfig call; with no delegate
        // or a false value, the result is whatever isFpsMonitorAlwaysEnabled returns.
        return (d_ != null ? d_.getBoolean("KdsEnableFpsMonitor", false) : false) || KrnConfig.isFpsMonitorAlwaysEnabled();
    }
}
