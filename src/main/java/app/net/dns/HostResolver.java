/*
 * Resolves one host name to its addresses on a background thread while the caller waits a bounded
 * time. resolveWithTimeout starts this thread and joins it with the timeout. It then reads
 * resolvedAddresses under the same object lock that run uses to publish its result, and calls
 * exactly one listener method. errorCode carries the failure reason from run back to the caller.
 * Each method first offers the call to PatchProxy and returns early if PatchProxy handles it.
 */
package app.net.dns;

import com.kwai.robust.PatchProxy;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class HostResolver extends Thread {
    public interface ResolveListener {
        void onSuccess(InetAddress[] addresses);
        void onFailed(int code);
    }
    // 0: no error, 10000: unknown host, 10001: timed out, 10002: any other failure
    public int errorCode;
    public InetAddress[] resolvedAddresses = null;
    public  String hostname;
    public HostResolver(String hostname) {
        super();
        if (PatchProxy.applyVoidOneRefs(hostname, this, HostResolver.class, "1")) {
            return;
        }
        this.errorCode = 0;
        this.hostname = hostname;
    }

    @Override
    public void run() {
        if (PatchProxy.applyVoid(this, HostResolver.class, "2")) {
            return;
        }
        try {
            // Any exception leaves resolvedAddresses null, and the caller treats that as a
            // failure.
            InetAddress[] addresses = InetAddress.getAllByName(this.hostname);
            synchronized (this) {
                this.resolvedAddresses = addresses;
            }
        } catch (UnknownHostException e) {
            this.errorCode = 10000;
        } catch (Throwable e) {
            this.errorCode = 10002;
        }
    }

    public void resolveWithTimeout(long timeoutMillis, ResolveListener listener) {
        if (PatchProxy.applyVoidLongObject(HostResolver.class, "3", this, timeoutMillis, listener)) {
            return;
        }
        long startTime = android.os.SystemClock.elapsedRealtime();
        // A Thread can be started only once, so each instance serves a single resolveWithTimeout
        // call.
        this.start();
        InetAddress[] addresses;
        try {
            // join waits at most timeoutMillis, and a value of 0 waits until the lookup ends. An
            // interrupt keeps the caller's interrupt flag set and is reported as any other failure.
            this.join(timeoutMillis);
        }
        catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            this.errorCode = 10002;
        };

        long endTime = android.os.SystemClock.elapsedRealtime();

        // The addresses are read only once, so a lookup that finishes after join has returned is
        // not seen.
        synchronized (this) {
            addresses = this.resolvedAddresses;
        }

        if (addresses == null || addresses.length == 0) {
            // Example: with timeoutMillis 2000 and join returning after 2000 ms with no result,
            // the code becomes 10001. If an unknown host is detected after 300 ms, the code stays
            // 10000.
            if ((endTime - startTime) >= timeoutMillis) {
                this.errorCode = 10001;
            }
            listener.onFailed(this.errorCode);
        } else {
            listener.onSuccess(addresses);
        }
    }

    public static class ResultHolder {
        public Object value = null;

        public Object getValue() {
            return this.value;
        }

        public void setValue(Object value) {
            this.value = value;
        }
    }
}
