/*
 * Runs the configured number of ping rounds through a shell command, built for each round by
 * KrnDynamicHostView.buildCommand for the endpoint host. At the end it reports attempts,
 * successes, failures and the successful latencies to onShellPingFinished. In each round the
 * latency comes either from PatchProxy or from running the command with ShellCommand, joining its
 * output lines and extracting a numeric value. Rounds run one after another on the calling thread,
 * with the configured pause between them.
 */
package probe;

import com.kwai.chat.kwailink.probe.ProbeWorker;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import proto.messages.ProbeConfig;
import timing.TimeUtils;

public final class ShellPingTask implements Runnable {
    public final ProbeWorker worker;

    @Override // java.lang.Runnable
    public final void run() {
        ProbeWorker probeWorker = this.worker;
        Objects.requireNonNull(probeWorker);
        // The count sets only the capacity. The list receives successful latencies only.
        ArrayList<Long> arrayList = new ArrayList<>(probeWorker.shellProbeConfig.count);
        int i = 0;
        int attempts = 0;
        int successes = 0;
        long latency = 0;
        while (true) {
            ProbeConfig.ShellProbeConfig shellProbeConfig = probeWorker.shellProbeConfig;
            if (i >= shellProbeConfig.count) {
                // This is the normal exit, reached after every configured round has been
                // attempted.
                probeWorker.onShellPingFinished(attempts, successes, attempts - successes, arrayList);
                return;
            }
            int timeoutMs = shellProbeConfig.timeoutMs;
            if (timeoutMs == 0) {
                // A configured 0 becomes 5000 ms here, and a packet size of 0 becomes 32 just
                // below.
                timeoutMs = 5000;
            }
            int packetSize = shellProbeConfig.packetSize;
            if (packetSize == 0) {
                packetSize = 32;
            }
            String host = probeWorker.endpoint.host;
            String command = KrnDynamicHostView.buildCommand(host, TimeUtils.current());
            // A null command ends the loop early. The latencies already collected are still handed
            // over, together with the real success count.
            if (command == null) {
                break;
            }
            // Converts the timeout to seconds for ShellCommand, so 5000 ms becomes 5.0.
            float timeoutSeconds = timeoutMs / 1000.0f;
            Object proxyResult;
            if (PatchProxy.isSupport(ShellCommand.class) && (proxyResult = PatchProxy.applyThreeRefs(command, Integer.valueOf(packetSize), Float.valueOf(timeoutSeconds), null, ShellCommand.class, "1")) != PatchProxyResult.class) {
                latency = ((Number) proxyResult).longValue();
            } else {
                ArrayList arrayList2 = new ArrayList();
                ShellCommand.execute(command, 1, 1.0f, packetSize, 64, timeoutSeconds, new LineCollector(arrayList2));
                Iterator it = arrayList2.iterator();
                // Each collected line is added with a trailing newline, so extractValue sees the
                // whole output as one string.
                String output = "";
                while (it.hasNext()) {
                    output = output + (String) it.next() + "\n";
                }
                String value = ShellCommand.extractValue(output);
                if (!value.isEmpty()) {
                    // The extracted text is parsed as a float and rounded to the nearest whole
                    // number, so "12.6" becomes 13.
                    latency = Math.round(Float.parseFloat(value));
                } else {
                    // An empty extraction is recorded as -1, which the range check below counts as
                    // a failure.
                    latency = -1;
                }
            }
            attempts++;
            // An attempt succeeds only when 0 <= latency < timeout. A latency of 5000 with a 5000
            // ms timeout is therefore a failure.
            if (latency >= 0 && latency < timeoutMs) {
                successes++;
                arrayList.add(Long.valueOf(latency));
            }
            int intervalMs = probeWorker.shellProbeConfig.intervalMs;
            // The pause also runs after the last round, and any exception thrown while sleeping is
            // ignored.
            if (intervalMs > 0) {
                try {
                    Thread.sleep(intervalMs);
                } catch (Exception ignored) {
                }
            }
            i++;
        }
        // No command could be built: the attempts made so far are reported as they went
        probeWorker.onShellPingFinished(attempts, successes, attempts - successes, arrayList);
    }

    public ShellPingTask(ProbeWorker worker) {
        this.worker = worker;
    }
}
