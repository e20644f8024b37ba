/*
 * Turns one pair of memory snapshots into updates on a MemoryAnalysis. fillAnalysis computes
 * elapsed time since analysis.startTime and records device available RAM in KB. It then updates
 * the low-memory counters and their time-segmented trend. Finally it feeds nine per-process
 * categories, read by key through parseMemoryStat, into TrendAnalysisKt.updateStat. Each call adds
 * one sample, and the same elapsed time is passed to every update in that call.
 */
package app.trend;

import android.app.ActivityManager;
import android.os.Debug;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class MemoryAnalysisKt {

    /**
     * 解析内存信息
     */
    public static final int parseMemoryStat(@NotNull Debug.MemoryInfo memoryInfo, String key) {
        // Returns 0 both when the key is absent and when its value is not an integer. For example,
        // "2048" gives 2048 while "12.5" gives 0, so callers cannot tell a missing figure from a
        // true zero.
        Integer memoryStrValue = null;
        String memoryStat = memoryInfo.getMemoryStat(key);
        if (memoryStat != null) {
            try {
                memoryStrValue = Integer.parseInt(memoryStat);
            } catch (Throwable e) {
            }
        }
        int memoryValue = 0;
        if (memoryStrValue != null) {
            memoryValue = memoryStrValue.intValue();
        }
        return memoryValue;
    }


    public static final void fillAnalysis(@NotNull MemoryAnalysis analysis,
                                          @NotNull Debug.MemoryInfo memoryInfo,
                                          @NotNull ActivityManager.MemoryInfo deviceMemoryInfo) {
        Intrinsics.checkParameterIsNotNull(analysis, "$this$analysis");
        Intrinsics.checkParameterIsNotNull(memoryInfo, "memoryInfo");
        Intrinsics.checkParameterIsNotNull(deviceMemoryInfo, "deviceMemoryInfo");

        // Elapsed milliseconds since the run began; both the segment chosen below and every stat
        // update use it.
        long timeStamp = System.currentTimeMillis() - analysis.startTime;

        // availMem is in bytes, so dividing by 1024 gives KB before the value is narrowed to int.
        TrendAnalysisKt.updateStat(analysis.deviceAvailRamSize,
                (int) (deviceMemoryInfo.availMem / 1024), timeStamp);

        LowMemoryStat lowMemory = analysis.lowMemory;
        int lowMemoryValue = deviceMemoryInfo.lowMemory ? 1 : 0;
        Intrinsics.checkParameterIsNotNull(lowMemory, "$this$analysis");
        // count is incremented before the division, so ratio never divides by zero. For example,
        // flags 1, 0, 1 give count 3, total 2 and ratio 0.667.
        lowMemory.count = lowMemory.count + 1;
        lowMemory.current = lowMemoryValue;
        lowMemory.total = lowMemory.total + lowMemoryValue;
        lowMemory.ratio = ((lowMemory.total * 1.0f) / lowMemory.count);
        // 按已运行时长分段，段越靠后采样粒度越粗
        if (timeStamp < 1 * 60 * 1000L) {
            // Segments run back to back, each starting where the previous one ends: 60 s of 5 s
            // periods, then 5 min of 30 s, 15 min of 1 min, 60 min of 5 min, 300 min of 30 min and
            // 18 h of 1 h. In this first segment the offset equals the elapsed time.
            long startTime = timeStamp;
            long period = 5 * 1000L;
            GroupTrendKt.updateTrendsByGroup(lowMemory, "5s", startTime, period, lowMemoryValue);
        } else if (timeStamp < ((5 * 60) + 60) * 1000L) {
            // The offset is measured from this segment's start at 60 s. For example, an elapsed
            // 90,000 ms gives startTime 30,000 with period 30,000.
            long startTime = timeStamp - 1 * 60 * 1000L;
            long period = 30 * 1000L;
            GroupTrendKt.updateTrendsByGroup(lowMemory, "30s", startTime, period, lowMemoryValue);
        } else if (timeStamp < ((15 * 60) + (5 * 60) + 60) * 1000L) {
            long startTime = timeStamp - ((5 * 60) + 60) * 1000L;
            long period = 1 * 60 * 1000L;
            GroupTrendKt.updateTrendsByGroup(lowMemory, "1min", startTime, period, lowMemoryValue);
        } else if (timeStamp < ((60 * 60) + (15 * 60) + (5 * 60) + 60) * 1000L) {
            long startTime = timeStamp - ((15 * 60) + (5 * 60) + 60) * 1000L;
            long period = 5 * 60 * 1000L;
            GroupTrendKt.updateTrendsByGroup(lowMemory, "5min", startTime, period, lowMemoryValue);
        } else if (timeStamp < ((300 * 60) + (60 * 60) + (15 * 60) + (5 * 60) + 60) * 1000L) {
            long startTime = timeStamp - ((60 * 60) + (15 * 60) + (5 * 60) + 60) * 1000L;
            long period = 5 * 6 * 60 * 1000L;
            GroupTrendKt.updateTrendsByGroup(lowMemory, "30min", startTime, period, lowMemoryValue);
        } else if (timeStamp < ((18 * 60 * 60) + (300 * 60) + (60 * 60) + (15 * 60) + (5 * 60) + 60) * 1000L) {
            // At 87,660,000 ms (about 24.35 h) no branch matches any more, so the low-memory trend
            // stops growing while the counters above still update.
            long startTime = timeStamp - ((300 * 60) + (60 * 60) + (15 * 60) + (5 * 60) + 60) * 1000L;
            long period = 60 * 60 * 1000L;
            GroupTrendKt.updateTrendsByGroup(lowMemory, "1hour", startTime, period, lowMemoryValue);
        }

        // A missing or unparsable key is recorded as a 0 sample, since parseMemoryStat maps both
        // cases to 0.
        TrendAnalysisKt.updateStat(analysis.javaHeapStat,
                parseMemoryStat(memoryInfo, "summary.java-heap"), timeStamp);

        TrendAnalysisKt.updateStat(analysis.nativeHeapStat,
                parseMemoryStat(memoryInfo, "summary.native-heap"), timeStamp);

        TrendAnalysisKt.updateStat(analysis.codeSizeStat,
                parseMemoryStat(memoryInfo, "summary.code"), timeStamp);

        TrendAnalysisKt.updateStat(analysis.stackStat,
                parseMemoryStat(memoryInfo, "summary.stack"), timeStamp);

        TrendAnalysisKt.updateStat(analysis.graphicsStat,
                parseMemoryStat(memoryInfo, "summary.graphics"), timeStamp);

        TrendAnalysisKt.updateStat(analysis.privateOtherStat,
                parseMemoryStat(memoryInfo, "summary.private-other"), timeStamp);

        TrendAnalysisKt.updateStat(analysis.systemStat,
                parseMemoryStat(memoryInfo, "summary.system"), timeStamp);

        TrendAnalysisKt.updateStat(analysis.totalPssStat,
                parseMemoryStat(memoryInfo, "summary.total-pss"), timeStamp);

        TrendAnalysisKt.updateStat(analysis.totalSwapStat,
                parseMemoryStat(memoryInfo, "summary.total-swap"), timeStamp);
    }
}
