/*
 * Provides a Float ratio, looked up under KrnPreRequestLogRatio through the config delegate on
 * every invoke of the shared INSTANCE.
 */
package app.kds.config;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import delegate.ConfigDelegate;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.krn4.ConfigManager;

/**
 * KRN 预请求日志采样率
 */
public final class KrnPreRequestLogRatioProvider extends Lambda<Float> implements Function0<Float> {
    public static final KrnPreRequestLogRatioProvider INSTANCE = new KrnPreRequestLogRatioProvider();

    public KrnPreRequestLogRatioProvider() {
        super(0);
    }

    @Override
    public final Float invoke() {
        Object applyResult = PatchProxy.apply(this, KrnPreRequestLogRatioProvider.class, "1");
        if (applyResult != PatchProxyResult.class) {
            // A patched value is accepted as any Number and converted with floatValue.
            return ((Number) applyResult).floatValue();
        }
        ConfigDelegate d_ = ConfigManager.Companion.getInstance().getDelegate();
        if (d_ != null) {
            Float f2 = d_.getValue("KrnPreRequestLogRatio", float.class, 1.0E-4f);
            // A null from getValue falls back to 1.0E-4f, the same value returned below when no
            // delegate exists.
            return f2 != null ? f2 : 1.0E-4f;
        }
        return 1.0E-4f;
    }
}
