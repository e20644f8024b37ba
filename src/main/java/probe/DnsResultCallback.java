/*
 * Receives the outcome of a host lookup and passes it to a ProbeWorker, together with the time
 * since startTime measured with SystemClock.elapsedRealtime. A failure sends false and no
 * addresses, and a success sends true and the resolved addresses. The duration only makes sense if
 * startTime came from the same clock.
 */
package probe;

import android.os.SystemClock;

import com.kwai.chat.kwailink.probe.ProbeWorker;
import com.kwai.robust.PatchProxy;

import java.net.InetAddress;

import app.net.dns.HostResolver;

public class DnsResultCallback implements HostResolver.ResolveListener {
    public final ProbeWorker worker;
    public final long startTime;

    @Override // app.net.dns.HostResolver.ResolveListener
    public void onFailed(int code) {
        if (PatchProxy.applyVoidInt(DnsResultCallback.class, "1", this, code)) {
            return;
        }
        // The error code is not forwarded. The worker learns only that the lookup failed and how
        // long it took.
        this.worker.onDnsResult(false, SystemClock.elapsedRealtime() - this.startTime, null);
    }

    @Override // app.net.dns.HostResolver.ResolveListener
    public void onSuccess(InetAddress[] addresses) {
        if (PatchProxy.applyVoidOneRefs(addresses, this, DnsResultCallback.class, "2")) {
            return;
        }
        this.worker.onDnsResult(true, SystemClock.elapsedRealtime() - this.startTime, addresses);
    }

    public DnsResultCallback(ProbeWorker probeWorker, long startTime) {
        this.worker = probeWorker;
        this.startTime = startTime;
    }
}
