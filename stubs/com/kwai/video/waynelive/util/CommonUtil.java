// Stand-in for the Kwai live player SDK's helpers: turns the app's DNS record into the player's resolved IP.
package com.kwai.video.waynelive.util;

import app.dns.DnsRecord;

import com.kuaishou.aegon.httpdns.ResolvedIP;

public final class CommonUtil {
    public static ResolvedIP httpDNS2aegonDNS(DnsRecord record) {
        return new ResolvedIP(record.host, record.ip, record.resolver, Math.max(0L, record.expireTime - System.currentTimeMillis()));
    }
}
