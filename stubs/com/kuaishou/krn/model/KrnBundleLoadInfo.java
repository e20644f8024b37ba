// Stands in for the KRN SDK's per-load timing record (wall-clock ms of each bundle load stage).
package com.kuaishou.krn.model;

public class KrnBundleLoadInfo {
    public boolean traceEnabled;
    public long resolveStartTime;
    public long resolveEndTime;
    public long assetInfoStartTime;
    public long assetInfoEndTime;
    public long assetGetStartTime;
    public long assetGetEndTime;
    public long assetCheckStartTime;
    public long assetCheckEndTime;
    public long memoryLoadStartTime;
    public long memoryLoadEndTime;
    public long localLoadStartTime;
    public long localLoadEndTime;
    public long localLoadTraceStart;
    public long nonLocalLoadStartTime;
    public long nonLocalLoadEndTime;
    public long nonLocalLoadTraceStart;
}
