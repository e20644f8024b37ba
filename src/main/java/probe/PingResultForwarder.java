/*
 * Turns NativePing callbacks into calls to ProbeWorker.onPingResult and passes the elapsed time
 * through unchanged. onSuccess reports true. onFailure and onError both report false, so the
 * worker cannot tell those two apart.
 */
package probe;

import com.kwai.chat.kwailink.probe.ProbeWorker;
import com.kwai.robust.PatchProxy;

import ping.NativePing;

public class PingResultForwarder implements NativePing.PingCallback {
    public final ProbeWorker worker;

    public PingResultForwarder(ProbeWorker probeWorker) {
        this.worker = probeWorker;
    }

    @Override // ping.NativePing.PingCallback
    public void onSuccess(long elapsed) {
        if (PatchProxy.applyVoidLong(PingResultForwarder.class, "1", this, elapsed)) {
            return;
        }
        // The elapsed value is passed on exactly as received; nothing converts or checks it.
        this.worker.onPingResult(true, elapsed);
    }

    @Override // ping.NativePing.PingCallback
    public void onFailure(long elapsed) {
        if (PatchProxy.applyVoidLong(PingResultForwarder.class, "3", this, elapsed)) {
            return;
        }
        this.worker.onPingResult(false, elapsed);
    }

    @Override // ping.NativePing.PingCallback
    public void onError(long elapsed) {
        if (PatchProxy.applyVoidLong(PingResultForwarder.class, "2", this, elapsed)) {
            return;
        }
        this.worker.onPingResult(false, elapsed);
    }
}
