// Stand-in for the Kwai Hodor cache SDK's preload task; there is no download engine, so a submitted task only records its state.
package com.kwai.video.hodor;

import com.kwai.video.cache.AwesomeCacheCallback;

public abstract class AbstractHodorPreloadTask {
    protected AwesomeCacheCallback awesomeCacheCallback;
    protected boolean unifyCdnLog = true;
    protected boolean submitted;

    protected String groupName;
    protected String bizType;
    protected String bizFt;
    protected String bizExtra;
    protected String extraMessage;
    protected int maxSpeedKbps;
    protected int connectTimeoutMs;
    protected int onlyPreloadUnderSpeedKbps;
    protected int preloadMode;
    protected int priority;
    protected boolean useLowScopeSize;
    protected int p2spInitTimeoutMs;
    protected int p2spSwitchToCdnMs;
    protected String p2spVersion;
    protected String p2spPolicy;
    protected String p2spParams;
    protected int p2spSpeedKbpsLow;
    protected int p2spSpeedKbpsHigh;

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public void setBizFt(String bizFt) {
        this.bizFt = bizFt;
    }

    public void setBizExtra(String bizExtra) {
        this.bizExtra = bizExtra;
    }

    public void setExtraMessage(String extraMessage) {
        this.extraMessage = extraMessage;
    }

    public void setMaxSpeedKbps(int maxSpeedKbps) {
        this.maxSpeedKbps = maxSpeedKbps;
    }

    public void setConnectTimeoutMs(int connectTimeoutMs) {
        this.connectTimeoutMs = connectTimeoutMs;
    }

    public void setOnlyPreloadUnderSpeedKbps(int onlyPreloadUnderSpeedKbps) {
        this.onlyPreloadUnderSpeedKbps = onlyPreloadUnderSpeedKbps;
    }

    public void setPreloadMode(int preloadMode) {
        this.preloadMode = preloadMode;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setUseLowScopeSize(boolean useLowScopeSize) {
        this.useLowScopeSize = useLowScopeSize;
    }

    public void SetP2spInitTimeoutMs(int p2spInitTimeoutMs) {
        this.p2spInitTimeoutMs = p2spInitTimeoutMs;
    }

    public void SetP2spSwitchToCdnMs(int p2spSwitchToCdnMs) {
        this.p2spSwitchToCdnMs = p2spSwitchToCdnMs;
    }

    public void SetP2spVersion(String p2spVersion) {
        this.p2spVersion = p2spVersion;
    }

    public void SetP2spPolicy(String p2spPolicy) {
        this.p2spPolicy = p2spPolicy;
    }

    public void SetP2spParams(String p2spParams) {
        this.p2spParams = p2spParams;
    }

    public void SetP2spEnableSpeedKbps(int low, int high) {
        this.p2spSpeedKbpsLow = low;
        this.p2spSpeedKbpsHigh = high;
    }

    public void setAwesomeCacheCallback(AwesomeCacheCallback callback) {
        this.awesomeCacheCallback = callback;
    }

    public void setUnifyCdnLog(boolean unifyCdnLog) {
        this.unifyCdnLog = unifyCdnLog;
    }

    public void submit() {
        submitted = true;
    }
}
