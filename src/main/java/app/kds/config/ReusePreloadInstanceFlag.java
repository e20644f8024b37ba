/*
 * Reports the reusePreloadInstance switch by asking the ConfigManager singleton's delegate on
 * every invoke of the shared INSTANCE, with nothing cached in this object.
 */
package app.kds.config;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import delegate.ConfigDelegate;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.krn4.ConfigManager;

/**
 * 复用预加载实例开关
 * 开关 key: reusePreloadInstance
 */
public final class ReusePreloadInstanceFlag extends Lambda<Boolean> implements Function0<Boolean> {
    public static final ReusePreloadInstanceFlag INSTANCE = new ReusePreloadInstanceFlag();

    public ReusePreloadInstanceFlag() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        Object applyResult = PatchProxy.apply(this, ReusePreloadInstanceFlag.class, "1");
        if (applyResult != PatchProxyResult.class) {
            // A patched result bypasses the lookup.
            return (Boolean) applyResult;
        }

        ConfigDelegate d_ = ConfigManager.Companion.getInstance().getDelegate();
        // Defaults to true, both when the delegate is null and as the fallback given to
        // getBoolean.
        return d_ != null ? d_.getBoolean("reusePreloadInstance", true) : true;
    }
}
