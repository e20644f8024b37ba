// Stand-in for Aegon's HTTPDNS result: one address resolved for a host.
package com.kuaishou.aegon.httpdns;

public class ResolvedIP {
    public String mHost;
    public String mIP;
    public String mResolver;
    public long mTtl;
    public long mRtt;
    public long mExpiredDate;

    public ResolvedIP(String host, String ip, String resolver, long ttl) {
        this.mHost = host;
        this.mIP = ip;
        this.mResolver = resolver;
        this.mTtl = ttl;
        this.mExpiredDate = System.currentTimeMillis() + ttl;
    }
}
