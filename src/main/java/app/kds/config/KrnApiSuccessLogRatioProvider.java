/*
 * Supplies a Float ratio read from the config delegate under KrnApiSuccessLogRatio, recomputed on
 * each invoke of the shared INSTANCE.
 */
package app.kds.config;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import delegate.ConfigDelegate;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.krn4.ConfigManager;

/**
 * KRN API 成功日志采样率
 */
public final class KrnApiSuccessLogRatioProvider extends Lambda<Float> implements Function0<Float> {
    public static final KrnApiSuccessLogRatioProvider INSTANCE = new KrnApiSuccessLogRatioProvider();

    public KrnApiSuccessLogRatioProvider() {
        super(0);
    }

    @Override
    public final Float invoke() {
        Object applyResult = PatchProxy.apply(this, KrnApiSuccessLogRatioProvider.class, "1");
        if (applyResult != PatchProxyResult.class) {
            // A patched result may be any Number; it is converted with floatValue and then boxed.
            return ((Number) applyResult).floatValue();
        }
        ConfigDelegate d_ = ConfigManager.Companion.getInstance().getDelegate();
        if (d_ != null) {
            Float ratio = d_.getValue("KrnApiSuccessLogRatio", float.class, 1.0E-4f);
            // getValue can still hand back null, so the 1.0E-4f default (0.0001) is applied here
            // too, the same value used when no delegate exists.
            return ratio != null ? ratio : 1.0E-4f;
        }
        return 1.0E-4f;
    }
}
