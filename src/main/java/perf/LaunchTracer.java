package perf;

import com.kwai.performance.fluency.trace.monitor.TraceMonitor;

/**
 * Marks named points of a page's launch in the trace that TraceMonitor records.
 */
public final class LaunchTracer {
    public static final LaunchTracer INSTANCE = new LaunchTracer();

    private LaunchTracer() {
    }

    /** A begin followed at once by an end records a point in time. */
    public void mark(String name) {
        TraceMonitor.customMarkBegin(name);
        TraceMonitor.customMarkEnd();
    }
}
