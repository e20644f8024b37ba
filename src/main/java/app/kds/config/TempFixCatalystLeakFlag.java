/*
 * Reports the KdsTempFixCatalystLeak switch, queried through the ConfigManager singleton's
 * delegate on every invoke of the shared INSTANCE.
 */
package app.kds.config;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import delegate.ConfigDelegate;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.krn4.ConfigManager;

/**
 * Catalyst 泄漏临时修复开关
 * 默认关闭
 */
public final class TempFixCatalystLeakFlag extends Lambda<Boolean> implements Function0<Boolean> {
    public static final TempFixCatalystLeakFlag INSTANCE = new TempFixCatalystLeakFlag();

    public TempFixCatalystLeakFlag() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        Object applyResult = PatchProxy.apply(this, TempFixCatalystLeakFlag.class, "1");
        // A PatchProxy result other than the marker class is returned as the answer instead.
        if (applyResult != PatchProxyResult.class) {
            return (Boolean) applyResult;
        }
        ConfigDelegate d_ = ConfigManager.Companion.getInstance().getDelegate();
        // Returns false when no delegate is registered, and false is also the getBoolean fallback.
        return d_ != null ? d_.getBoolean("KdsTempFixCatalystLeak", false) : false;
    }
}
