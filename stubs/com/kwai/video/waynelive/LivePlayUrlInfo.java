// Stand-in for the Kwai live player SDK's description of the url a live player plays: where it came
// from (adaptive manifest, multi-resolution list or plain CDN url), its host and its DNS answer.
package com.kwai.video.waynelive;

import app.dns.DnsResolvedUrl;

import com.kuaishou.android.live.model.LiveAdaptiveManifest;

public class LivePlayUrlInfo {
    public enum DataSourceType {
        NORMAL_CDN,
        MULTI_RESOLUTION,
        ADAPTIVE_MANIFESTS
    }

    private final DataSourceType mDataSourceType;
    private final DnsResolvedUrl mDnsResolvedUrl;
    private final LiveAdaptiveManifest mAdaptiveManifest;
    private final String mHost;
    private final boolean mManifestFlv;
    private final boolean mManifestWebRTC;

    public LivePlayUrlInfo(DataSourceType dataSourceType, DnsResolvedUrl dnsResolvedUrl,
            LiveAdaptiveManifest adaptiveManifest, String host, boolean manifestFlv, boolean manifestWebRTC) {
        mDataSourceType = dataSourceType;
        mDnsResolvedUrl = dnsResolvedUrl;
        mAdaptiveManifest = adaptiveManifest;
        mHost = host;
        mManifestFlv = manifestFlv;
        mManifestWebRTC = manifestWebRTC;
    }

    public DataSourceType getDataSourceType() {
        return mDataSourceType;
    }

    public DnsResolvedUrl getDnsResolvedUrl() {
        return mDnsResolvedUrl;
    }

    public LiveAdaptiveManifest getAdaptiveManifest() {
        return mAdaptiveManifest;
    }

    public String getHost() {
        return mHost;
    }

    public boolean isManifestFlv() {
        return mManifestFlv;
    }

    public boolean isManifestWebRTC() {
        return mManifestWebRTC;
    }

    @Override
    public String toString() {
        return "LivePlayUrlInfo{type=" + mDataSourceType + ", host=" + mHost
                + ", url=" + (mDnsResolvedUrl == null ? null : mDnsResolvedUrl.url) + "}";
    }
}
