// Stands in for the link SDK's network probe worker: it keeps the last DNS and ping probe results.
package com.kwai.chat.kwailink.probe;

import java.net.InetAddress;
import java.util.List;

import proto.messages.ProbeConfig;

public class ProbeWorker {
    public boolean dnsSuccess;
    public long dnsCost;
    public InetAddress[] dnsAddresses;
    public ProbeConfig.ProbeEndpoint endpoint = new ProbeConfig.ProbeEndpoint();
    public ProbeConfig.NativeProbeConfig nativeProbeConfig = new ProbeConfig.NativeProbeConfig();
    public boolean pingSuccess;
    public long pingElapsed;
    public int nativeAttempts;
    public int nativeSuccesses;
    public int nativeFailures;
    public List<Long> nativeLatencies;

    public void onDnsResult(boolean success, long cost, InetAddress[] addresses) {
        this.dnsSuccess = success;
        this.dnsCost = cost;
        this.dnsAddresses = addresses;
    }

    public void onPingResult(boolean success, long elapsed) {
        this.pingSuccess = success;
        this.pingElapsed = elapsed;
    }

    public void onNativePingFinished(int attempts, int successes, int failures, List<Long> latencies) {
        this.nativeAttempts = attempts;
        this.nativeSuccesses = successes;
        this.nativeFailures = failures;
        this.nativeLatencies = latencies;
    }
}
