/*
 * Runs the configured number of native pings against the worker's endpoint host and port, one
 * after another on the calling thread. It then reports the totals through onNativePingFinished.
 * For each attempt, the latency either comes from PatchProxy or comes from starting NativePing and
 * blocking until a result arrives or the timeout passes. Count, timeout and interval are read
 * again from nativeProbeConfig on every round.
 */
package probe;

import com.kwai.chat.kwailink.probe.ProbeWorker;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.Objects;

import ping.NativePing;
import ping.PingResultHolder;
import proto.messages.ProbeConfig;

public final class NativePingTask implements Runnable {
    public final ProbeWorker worker;

    @Override // java.lang.Runnable
    public final void run() {
        ProbeWorker probeWorker = this.worker;
        Objects.requireNonNull(probeWorker);
        // The count sets only the capacity. The list receives the latencies of successful attempts
        // only.
        ArrayList<Long> arrayList = new ArrayList<>(probeWorker.nativeProbeConfig.count);
        int i = 0;
        int attempts = 0;
        int successes = 0;
        long latency = 0;
        while (true) {
            ProbeConfig.NativeProbeConfig nativeProbeConfig = probeWorker.nativeProbeConfig;
            if (i >= nativeProbeConfig.count) {
                break;
            }
            int timeoutMs = nativeProbeConfig.timeoutMs;
            // A configured timeout of 0 is replaced by 5000 ms.
            if (timeoutMs == 0) {
                timeoutMs = 5000;
            }
            ProbeConfig.ProbeEndpoint probeEndpoint = probeWorker.endpoint;
            String host = probeEndpoint.host;
            int port = probeEndpoint.port;
            Object applyObjectIntInt = PatchProxy.applyObjectIntInt(NativePing.class, "1", null, host, port, timeoutMs);
            if (applyObjectIntInt != PatchProxyResult.class) {
                latency = ((Number) applyObjectIntInt).longValue();
            } else {
                // The holder writes the measured latency, or -1 on failure, into the array and wakes
                // this thread up; until then the array holds Long.MIN_VALUE.
                long[] result = {Long.MIN_VALUE};
                NativePing.start(host, port, timeoutMs, new PingResultHolder(result));
                // Without an answer within the timeout result[0] stays Long.MIN_VALUE, counted as a
                // failure below like -1.
                synchronized (result) {
                    // The wait uses an absolute deadline, so an early wake-up shortens the next
                    // wait instead of starting the full timeout again.
                    long deadline = System.currentTimeMillis() + timeoutMs;
                    long remaining = timeoutMs;
                    while (result[0] == Long.MIN_VALUE && remaining > 0) {
                        try {
                            result.wait(remaining);
                        } catch (InterruptedException ignored) {
                            // An interrupt ends the wait at once. Whatever result[0] holds at that
                            // moment is used.
                            break;
                        }
                        remaining = deadline - System.currentTimeMillis();
                    }
                }
                latency = result[0];
            }
            attempts++;
            // An attempt succeeds only when 0 <= latency < timeout. With a 5000 ms timeout, a
            // latency of 5000 or -1 counts as a failure and is not stored.
            if (latency >= 0 && latency < timeoutMs) {
                successes++;
                arrayList.add(Long.valueOf(latency));
            }
            int intervalMs = probeWorker.nativeProbeConfig.intervalMs;
            // The pause also runs after the last attempt, and any exception thrown while sleeping
            // is ignored.
            if (intervalMs > 0) {
                try {
                    Thread.sleep(intervalMs);
                } catch (Exception ignored) {
                }
            }
            i++;
        }
        // Failures are attempts minus successes. The only way out of the loop is reaching the
        // count, so attempts equals the configured count here.
        probeWorker.onNativePingFinished(attempts, successes, attempts - successes, arrayList);
    }

    public NativePingTask(ProbeWorker worker) {
        this.worker = worker;
    }
}
