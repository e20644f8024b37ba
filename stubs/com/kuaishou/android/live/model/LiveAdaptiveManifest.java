// Stand-in for the Kuaishou live SDK's LiveAdaptiveManifest: one adaptive stream manifest of a live room, with the host it is served from.
package com.kuaishou.android.live.model;

import com.kuaishou.aegon.httpdns.ResolvedIP;

public class LiveAdaptiveManifest {
    public String mHost;
    public ResolvedIP mResolvedIP;
}
