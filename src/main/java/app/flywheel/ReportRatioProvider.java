/*
 * Makes the one-time choice of whether flywheel logging is sampled in, logs that choice through
 * PostApiTag, and returns it.
 */
package app.flywheel;

import app.base2.PostApiTag;

import com.kwai.sdk.switchconfig.SwitchConfig;

import com.google.common.base.Supplier;

public final class ReportRatioProvider implements Supplier {
    public static final ReportRatioProvider INSTANCE = new ReportRatioProvider();

    @Override
    public final Object get() {
        boolean enabled = FlywheelConfig.enabled;
        long ratio = SwitchConfig.getInstance().getLongValue("FlyWheelLoggerRatioInt", 0L);
        // randomValue is uniform over 1..100, so ratio acts as a percentage. With ratio 30 a draw
        // of 1..30 reports, ratio 0 never reports, and a ratio of 100 or more always reports.
        int randomValue = (int) (Math.random() * 100.0d) + 1;
        boolean isReport = randomValue <= ratio;
        PostApiTag.getInstance().log("FlyWheel", "flywheel logger, ratio: " + ratio + " randomValue: " + randomValue + " isReportFlyWheelLogger: " + isReport);
        return isReport;
    }
}
