/*
 * Turns tagged performance checkpoints into custom trace entries and queues them on the shared
 * TraceContext.pendingEvents queue. Nothing is queued unless the currently loaded trace config
 * enables perf monitoring. Each entry is stamped with the current microsecond clock and takes its
 * sequence number from the shared eventSequence counter, so entries recorded from different
 * threads still get distinct numbers.
 */
package app.trace;

import com.kwai.performance.fluency.trace.monitor.TraceEntryDataType;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import tracing.CustomTraceData;
import tracing.TraceEntry;

public final class CustomTraceRecorder {
    @NotNull
    public static final CustomTraceRecorder INSTANCE = new CustomTraceRecorder();
    @NotNull
    public static List<Long> perfMonitorTimes = new ArrayList();
    @NotNull
    public static List<Long> performanceDetailTimes = new ArrayList();
    @NotNull
    public static List<Long> recordedTimestamps = new ArrayList();
    @NotNull
    public static List<Long> pendingTimestamps = new ArrayList();

    /**
     * Reads the config on every call, so recording stays off while no config is loaded and follows
     * any later config change.
     */
    public final boolean isEnabled() {
        return TraceContext.INSTANCE.isPerfMonitorEnabled();
    }

    public final void recordPerfMonitor(@NotNull String tag, long microTimestamp) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        if (isEnabled()) {
            TraceContext traceContext = TraceContext.INSTANCE;
            // The caller's timestamp is shifted by 20000000 before it is stored, so 5000000
            // becomes 25000000. The trailing true flag and the "perfMonitor" category are the only
            // differences from recordPerformanceDetail.
            CustomTraceData traceEventArgs = new CustomTraceData(666666, microTimestamp + 20000000, "perfMonitor", tag, traceContext.getMicroTimestamp(), true);
            TraceEntry traceEvent = new TraceEntry(TraceEntryDataType.CUSTOMTRACE, traceContext.getMicroTimestamp(), traceEventArgs, traceContext.getEventSequence().getAndIncrement());
            traceContext.getPendingEvents().add(traceEvent);
        }
    }

    public final void recordPerformanceDetail(@NotNull String tag, long microTimestamp) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        if (isEnabled()) {
            TraceContext traceContext = TraceContext.INSTANCE;
            // Builds the same entry as recordPerfMonitor, but under the "performance-detail"
            // category and with the final flag set to false.
            CustomTraceData traceEventArgs = new CustomTraceData(666666, microTimestamp + 20000000, "performance-detail", tag, traceContext.getMicroTimestamp(), false);
            TraceEntry traceEvent = new TraceEntry(TraceEntryDataType.CUSTOMTRACE, traceContext.getMicroTimestamp(), traceEventArgs, traceContext.getEventSequence().getAndIncrement());
            traceContext.getPendingEvents().add(traceEvent);
        }
    }
}
