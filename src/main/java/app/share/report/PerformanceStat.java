package app.share.report;

import android.os.SystemClock;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Timing of one share: the time of each named stage since the start, and the final result.
 */
public class PerformanceStat {
    public final long startTime = SystemClock.elapsedRealtime();
    public final Map<String, Long> stages = new LinkedHashMap<>();
    public String result;
    public String pictureType;
    public boolean customHandled;
    public long duration;

    public void markStage(String stage) {
        stages.put(stage, SystemClock.elapsedRealtime() - startTime);
    }

    public long getCost(String stage) {
        Long cost = stages.get(stage);
        return cost != null ? cost : 0L;
    }

    public boolean isFinished() {
        return result != null;
    }

    public void finish(String result) {
        this.duration = SystemClock.elapsedRealtime() - startTime;
        this.result = result;
    }
}
