/*
 * Records janky frames from window frame metrics. FrameMetricsListener converts each frame's total
 * duration to milliseconds and ignores frames under 84 ms. For a longer frame it gathers the
 * recorded stages and pending stages, plus the dispatch records when enabled, whose spans end
 * inside the frame window, and appends them as one JunkData to junkData. The same frame then adds
 * to the severe counters at 120 ms or more, or otherwise to the mild ones. The StageRecorder
 * passed in is only read here, so its maps must be filled elsewhere for records to carry stages.
 */
package app.perflog;

import kotlin.LazyKt;

import kotlin.Lazy;

import android.os.Build;
import android.os.SystemClock;
import android.view.FrameMetrics;
import android.view.Window;

import com.kwai.component.perflog.monitor.DetailStage;
import com.kwai.component.perflog.monitor.DispatchLazyInitializer;
import com.kwai.component.perflog.monitor.FrameLazyInitializer;
import com.kwai.component.perflog.monitor.JunkData;
import com.kwai.component.perflog.monitor.StageItem;
import com.kwai.component.perflog.monitor.StagesLazyInitializer;
import com.kwai.component.taskdispatcher.logger.data.DispatchInfo;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import dispatch.DispatchRecords;

public final class FrameJankMonitor {
    public static final Companion Companion = new Companion();
    /**
     * Running sums of truncated millisecond durations. mildJankTotal covers frames from 84 up to
     * 120 ms, and severeJankTotal covers frames of 120 ms or more.
     */
    public long mildJankTotal;
    public long severeJankTotal;
    public int mildJankCount;
    public int severeJankCount;
    public final HashMap<String, String> extras;
    /**
     * Kotlin Lazy evaluates its initializer at most once, on the first getValue. The Boolean it
     * yields decides whether each JunkData carries dispatch records.
     */
    public final Lazy dispatchLazy;
    public final Lazy frameLazy;
    public final Lazy stagesLazy;
    /**
     * Null below API 24, where Window.OnFrameMetricsAvailableListener does not exist.
     */
    public final FrameMetricsListener frameListener;
    /**
     * Entries are appended in report order, and this class never removes any.
     */
    public final List<JunkData> junkData;
    public String label;
    public final StageRecorder stageRecorder;

    public FrameJankMonitor(StageRecorder stageRecorder) {
        this.stageRecorder = stageRecorder;
        this.junkData = new ArrayList<>();
        this.label = "";
        this.extras = new HashMap<>();
        this.stagesLazy = LazyKt.lazy(StagesLazyInitializer.INSTANCE);
        this.dispatchLazy = LazyKt.lazy(DispatchLazyInitializer.INSTANCE);
        this.frameLazy = LazyKt.lazy(FrameLazyInitializer.INSTANCE);
        this.frameListener = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? new FrameMetricsListener() : null;
    }

    public final class FrameMetricsListener implements Window.OnFrameMetricsAvailableListener {
        /**
         * elapsedRealtime of the last reported frame. It stays 0 until the first report and
         * throttles the reports that follow.
         */
        public long lastReportTime;

        @Override
        public void onFrameMetricsAvailable(Window window, FrameMetrics frameMetrics, int dropCountSinceLastInvocation) {
            // A true result from the patch hook skips the whole callback for this frame.
            if (PatchProxy.applyVoidObjectObjectInt(FrameMetricsListener.class, "1", this, window, frameMetrics, dropCountSinceLastInvocation))
                return;
            // total frame duration, converted from nanoseconds to milliseconds
            float total = (float) (frameMetrics.getMetric(8) * 1e-06);
            // Only the float total is compared. For example, 90.5 ms passes and is later stored as
            // 90.
            if (total >= 84.0f) {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // report at most one jank per 10 ms
                if (elapsedRealtime - this.lastReportTime < 10) return;
                // Updated only for frames that pass both checks, so ignored frames do not move the
                // throttle window.
                this.lastReportTime = elapsedRealtime;
                StageRecorder stageRecorder = FrameJankMonitor.this.stageRecorder;
                // Truncation gives, for example, 119 for 119.9. That frame still counts as mild,
                // because severity uses the float total.
                long frameDuration = (long) total;
                List<StageItem> stageList;
                Object apply = PatchProxy.applyLongLong(StageRecorder.class, "7",stageRecorder, elapsedRealtime, frameDuration);
                if (apply != PatchProxyResult.class ) {
                    stageList = (List) apply;
                } else {
                    ArrayList arrayList = new ArrayList();
                    // The frame window ends now and starts frameDuration ms earlier, and only a
                    // stage's end is tested. For example, now = 10000 and duration 100 give
                    // windowStart 9900: a stage starting at 9850 that lasts 60 ends at 9910 and is
                    // kept, while one that lasts 50 ends at 9900 and is dropped. HashMap iteration
                    // leaves the stage order unspecified.
                    long windowStart = elapsedRealtime - frameDuration;
                    for (Map.Entry<String, StageItem> entry : stageRecorder.stages.entrySet()) {
                        StageItem value = entry.getValue();
                        if (windowStart < value.getStartTime() + value.getDuration()) {
                            arrayList.add(value);
                        }
                    }
                    stageList = arrayList;
                }

                FrameJankMonitor frameJankMonitor = FrameJankMonitor.this;
                Object apply2 = PatchProxy.apply(frameJankMonitor, FrameJankMonitor.class, "2");
                List<DispatchInfo> dsl;
                // Dispatch records are gathered only when dispatchLazy yields true; otherwise
                // JunkData gets null, not an empty list.
                if ((Boolean) (apply2 == PatchProxyResult.class ? frameJankMonitor.dispatchLazy.getValue() : apply2)) {
                    DispatchRecords dispatchRecords = DispatchRecords.INSTANCE;
                    Object apply3 = PatchProxy.applyLongLong(DispatchRecords.class, "2",dispatchRecords, elapsedRealtime, frameDuration);
                    if (apply3 == PatchProxyResult.class) {
                        // Unlike stages, a dispatch record ending exactly at the window start is
                        // kept (<=). A non-positive start hands over the DispatchRecords.records
                        // list itself instead of a filtered list.
                        long rel = elapsedRealtime - frameDuration;
                        if (rel <= 0) {
                            dsl = DispatchRecords.records;
                        } else {
                            ArrayList overlapping = new ArrayList();
                            for (DispatchInfo dispatchInfo : DispatchRecords.records) {
                                if (rel <= dispatchInfo.getElapsedRealtime() + dispatchInfo.getDuration()) {
                                    overlapping.add(dispatchInfo);
                                }
                            }
                            dsl = overlapping;
                        }
                    } else {
                        dsl = (List) apply3;
                    }
                } else {
                    dsl = null;
                }

                // Whole stage durations are summed, not just their overlapping parts, so
                // stageDurationSum can exceed the frame length.
                long stageDurationSum = 0;
                Iterator<StageItem> iterator = stageList.iterator();
                while (iterator.hasNext()) {
                    stageDurationSum += iterator.next().getDuration();
                }
                DetailStage detailStage = new DetailStage(stageDurationSum, stageList);
                StageRecorder stageRecorder2 = FrameJankMonitor.this.stageRecorder;
                List<String> sl;
                Object apply4 = PatchProxy.applyLongLong(StageRecorder.class, "8",stageRecorder2, elapsedRealtime, frameDuration);
                if (apply4 != PatchProxyResult.class) {
                    sl = (List) apply4;
                } else {
                    ArrayList arrayList3 = new ArrayList();
                    // Pending stages use the same strict end-after-window-start test, but only
                    // their names are kept.
                    long pendingWindowStart = elapsedRealtime - frameDuration;
                    for (Map.Entry<String, StageItem> entry : stageRecorder2.pendingStages.entrySet()) {
                        StageItem value = entry.getValue();
                        if (pendingWindowStart < value.getStartTime() + value.getDuration()) {
                            arrayList3.add(value.getName());
                        }
                    }
                    sl = arrayList3;
                }

                // Built from the report time, the truncated duration, the pending-stage names, the
                // stage detail with its summed durations, and the dispatch list or null.
                JunkData jdd = new JunkData(elapsedRealtime, frameDuration, sl, detailStage, dsl);
                FrameJankMonitor.this.junkData.add(jdd);
                // frames of 120 ms or more count as severe jank
                if (total >= 120.0f) {
                    frameJankMonitor = FrameJankMonitor.this;
                    frameJankMonitor.severeJankCount++;
                    frameJankMonitor.severeJankTotal += frameDuration;
                    // Returning here keeps a severe frame out of the mild counters, so each
                    // reported frame is counted exactly once.
                    return;
                }
                frameJankMonitor = FrameJankMonitor.this;
                frameJankMonitor.mildJankCount++;
                frameJankMonitor.mildJankTotal += frameDuration;
            }
        }
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
