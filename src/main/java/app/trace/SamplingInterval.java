/*
 * Holds the sampling thread state and turns the configured sampling frequency into a period in
 * milliseconds.
 */
package app.trace;

import com.kwai.performance.fluency.trace.monitor.SamplingTask;
import com.kwai.performance.fluency.trace.monitor.config.TraceConfigModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SamplingInterval {
    @NotNull
    public static final SamplingInterval INSTANCE;
    public static boolean isSamplingRunning;
    @NotNull
    public static final Runnable samplingTask;
    @Nullable
    public static Thread samplingThread;

    public final long computeIntervalMs() {
        TraceConfigModel traceConfig = TraceContext.INSTANCE.getTraceConfig();
        long frequency = traceConfig == null ? 100L : traceConfig.freqency;
        // With no config the frequency is 100, and any value outside 1..1000 is replaced by 1000,
        // which also rules out a division by zero. Integer division then gives 100 → 10 ms, 1000 →
        // 1 ms and 3 → 333 ms.
        if (frequency > 1000 || frequency < 1) {
            frequency = 1000;
        }
        return 1000 / frequency;
    }

    static {
        INSTANCE = new SamplingInterval();
        samplingTask = SamplingTask.INSTANCE;
    }
}
