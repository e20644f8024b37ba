/*
 * Reports the KdsEnableRemoveChildShadowNode switch, fetched from whatever ConfigDelegate the
 * ConfigManager singleton holds at the moment the shared INSTANCE is invoked.
 */
package app.kds.config;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import delegate.ConfigDelegate;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.krn4.ConfigManager;

/**
 * 是否移除 ShadowNode 的 child
 * 开关 key: {@code KdsEnableRemoveChildShadowNode}
 */
public final class RemoveChildShadowNodeFlag extends Lambda<Boolean> implements Function0<Boolean> {
    public static final RemoveChildShadowNodeFlag INSTANCE = new RemoveChildShadowNodeFlag();

    public RemoveChildShadowNodeFlag() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        Object applyResult = PatchProxy.apply(this, RemoveChildShadowNodeFlag.class, "1");
        if (applyResult != PatchProxyResult.class) {
            // A patched answer takes precedence over the configuration.
            return (Boolean) applyResult;
        }

        // getDelegate can return null, and that case yields false without calling getBoolean;
        // false is also the default handed to getBoolean.
        ConfigDelegate d_ = ConfigManager.Companion.getInstance().getDelegate();
        return d_ != null ? d_.getBoolean("KdsEnableRemoveChildShadowNode", false) : false;
    }
}
