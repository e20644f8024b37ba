// Stands in for the link SDK's network probe worker: it keeps the last DNS probe result.
package com.kwai.chat.kwailink.probe;

import java.net.InetAddress;

public class ProbeWorker {
    public boolean dnsSuccess;
    public long dnsCost;
    public InetAddress[] dnsAddresses;

    public void onDnsResult(boolean success, long cost, InetAddress[] addresses) {
        this.dnsSuccess = success;
        this.dnsCost = cost;
        this.dnsAddresses = addresses;
    }
}
