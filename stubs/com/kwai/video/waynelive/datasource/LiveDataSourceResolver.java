// Stand-in for the Kwai live player SDK's resolver of stream hosts and urls.
package com.kwai.video.waynelive.datasource;

import com.kuaishou.aegon.httpdns.ResolvedIP;

import java.util.List;

public interface LiveDataSourceResolver {
    List<ResolvedIP> resolveDnsHost(String host);

    boolean isIpHost(String host);

    boolean interceptResolveUrl(LiveRavenParam param);
}
