/*
 * Decides from time spans whether a detection pass is held back, returning true when limited. It
 * combines the time since the previous pass with two page-load times read from the TimeRange, each
 * measured against a different clock. Without a ShotDetectConfig it returns true.
 */
package solnetec;

import android.os.SystemClock;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;

import app.callback13.FrameFilter;
import app.callback13.TimeRange;

import app.shot.detect.SdkConfig;
import app.shot.detect.ShotDetectConfig;

import logging.KdsLog;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WsdFrequencyStrategy implements FrameFilter {
    public static final Empty DEFAULT_CONFIGS = new Empty(null);

    @Override
    public boolean shouldProcess(long lastTimeMillis, @NotNull TimeRange timeRange, @NotNull SdkConfig sdkConfig) {
        if (PatchProxy.isSupport(WsdFrequencyStrategy.class)) {
            Object result = PatchProxy.applyThreeRefs(Long.valueOf(lastTimeMillis), timeRange, sdkConfig, this, WsdFrequencyStrategy.class, "1");
            if (result != PatchProxyResult.class) {
                return ((Boolean) result).booleanValue();
            }
        }
        Intrinsics.checkNotNullParameter(timeRange, "t1T3Provider");
        Intrinsics.checkNotNullParameter(sdkConfig, "configs");
        ShotDetectConfig shotDetectConfig = sdkConfig.getShotDetectConfig();
        if (shotDetectConfig != null) {
            long currentTimeMillis = System.currentTimeMillis();
            // This minimum-gap check uses wall-clock time: with minTimespan 1000 and a previous
            // pass 500 ms ago, 500 < 1000, so the call is limited.
            if (currentTimeMillis - lastTimeMillis < shotDetectConfig.minTimespan) {
                KdsLog.log("SolneTecDetector WsdFrequencyStrategy isTimeSpanLimited: minTimeSpan not satisfied");
                return true;
            }
            long endTime = timeRange.getEndTime();
            long startTime = timeRange.getStartTime();
            long t3Elapsed = currentTimeMillis - startTime;
            // The range's end time is compared against the elapsed-realtime clock and its start
            // time against wall-clock time, so each value is taken as being on that clock.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            long t1Elapsed = elapsedRealtime - endTime;
            // A recorded start time at least t3Timespan old lets the pass go ahead before the t1
            // check runs: a start 6000 ms ago with a t3Timespan of 5000 returns false.
            if (startTime > 0 && t3Elapsed >= shotDetectConfig.t3Timespan) {
                return false;
            }
            // Otherwise the pass goes ahead only when an end time is recorded and at least
            // t1Timespan has passed on the realtime clock.
            if (endTime <= 0 || t1Elapsed < shotDetectConfig.t1Timespan) {
                KdsLog.log("SolneTecDetector WsdFrequencyStrategy isTimeSpanLimited: default limited, t1=" + endTime + ", t3=" + startTime + " current=" + currentTimeMillis + ", realTime=" + elapsedRealtime + ", t1Timespan=" + t1Elapsed + ", t3Timespan=" + t3Elapsed);
                return true;
            }
            return false;
        }
        return true;
    }

    public static final class Empty {
        public Empty() {
        }

        public Empty(DefaultConstructorMarker marker) {
        }
    }
}
