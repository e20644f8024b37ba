/*
 * Gives a Double sample ratio, read from the config delegate under kdsSdkLaunchReportSampleRatio
 * on each invoke of the shared INSTANCE.
 */
package app.kds.config;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import delegate.ConfigDelegate;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.krn4.ConfigManager;

/**
 * SDK 启动上报采样率
 */
public final class SdkLaunchReportSampleRatioProvider extends Lambda<Double> implements Function0<Double> {
    public static final SdkLaunchReportSampleRatioProvider INSTANCE = new SdkLaunchReportSampleRatioProvider();

    public SdkLaunchReportSampleRatioProvider() {
        super(0);
    }

    @Override
    public final Double invoke() {
        Object applyResult = PatchProxy.apply(this, SdkLaunchReportSampleRatioProvider.class, "1");
        if (applyResult != PatchProxyResult.class) {
            // Any Number from PatchProxy is accepted and converted with doubleValue.
            return ((Number) applyResult).doubleValue();
        }
        ConfigDelegate d_ = ConfigManager.Companion.getInstance().getDelegate();
        if (d_ != null) {
            Double d2 = d_.getValue("kdsSdkLaunchReportSampleRatio", double.class, Double.valueOf(0.02d));
            // The 0.02 default applies in three cases: as getValue's fallback, when getValue
            // returns null, and below when no delegate exists.
            return Double.valueOf(d2 != null ? d2.doubleValue() : 0.02d);
        }
        return Double.valueOf(0.02d);
    }
}
