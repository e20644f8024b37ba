// Stands in for the link SDK's network probe worker: it keeps the last DNS, ping and shell ping probe results.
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
    public ProbeConfig.ShellProbeConfig shellProbeConfig = new ProbeConfig.ShellProbeConfig();
    public int shellAttempts;
    public int shellSuccesses;
    public int shellFailures;
    public List<Long> shellLatencies;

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

    public void onShellPingFinished(int attempts, int successes, int failures, List<Long> latencies) {
        this.shellAttempts = attempts;
        this.shellSuccesses = successes;
        this.shellFailures = failures;
        this.shellLatencies = latencies;
    }
}
