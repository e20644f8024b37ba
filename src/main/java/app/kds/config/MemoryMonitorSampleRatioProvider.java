/*
 * Yields a Double sample ratio, read under kdsMemoryMonitorSampleRatio from the config delegate on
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
 * 内存监控采样率
 */
public final class MemoryMonitorSampleRatioProvider extends Lambda<Double> implements Function0<Double> {
    public static final MemoryMonitorSampleRatioProvider INSTANCE = new MemoryMonitorSampleRatioProvider();

    public MemoryMonitorSampleRatioProvider() {
        super(0);
    }

    @Override
    public final Double invoke() {
        Object applyResult = PatchProxy.apply(this, MemoryMonitorSampleRatioProvider.class, "1");
        if (applyResult != PatchProxyResult.class) {
            return ((Number) applyResult).doubleValue();
        }
        ConfigDelegate d_ = ConfigManager.Companion.getInstance().getDelegate();
        if (d_ != null) {
            Double d2 = d_.getValue("kdsMemoryMonitorSampleRatio", double.class, 0.5d);
            // The value 0.5 is used on all three fallback paths: as the getValue default, when
            // getValue returns null, and below when no delegate exists.
            return d2 != null ? d2 : 0.5d;
        }
        return 0.5d;
    }
}
