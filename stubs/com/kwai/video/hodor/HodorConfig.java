// Stand-in for the Kwai Hodor cache SDK's global config; there is no native cache, so it only keeps the values set.
package com.kwai.video.hodor;

import java.util.HashSet;
import java.util.Set;

public class HodorConfig {
    private static final Set<Integer> activeQosClasses = new HashSet<>();
    private static String sNativeKlpConfig;
    private static int s_preloadStrategy;
    private static boolean s_vodCacheMsWhenPrepare;
    private static int s_vodCacheMsThreshold;
    private static int s_vodCacheKbThreshold;
    private static int s_vodPausePreloadMaxCount;
    private static float s_vodBufferLowRatio;
    private static int s_vodBufferReachMsThreshold;
    private static int s_checkPreloadDelayTimeMs;
    private static boolean s_vodAdaptive;
    private static int s_netSpeedAdjustThreshold;

    public static synchronized void setHodorNativeKlpConfig(String config) {
        sNativeKlpConfig = config;
    }

    public static synchronized void activeQosClass(int qosClass) {
        activeQosClasses.add(qosClass);
    }

    public static synchronized void setPreloadStrategy(int value) {
        s_preloadStrategy = value;
    }

    public static synchronized void enablePreloadV3VodCacheMsWhenPrepare(boolean value) {
        s_vodCacheMsWhenPrepare = value;
    }

    public static synchronized void setPreloadV3VodCacheMsThresholdWhenPrepare(int value) {
        s_vodCacheMsThreshold = value;
    }

    public static synchronized void setPreloadV3VodCacheKbThresholdWhenPrepare(int value) {
        s_vodCacheKbThreshold = value;
    }

    public static synchronized void setPreloadV3VodPausePreloadMaxCountDueToBufferLow(int value) {
        s_vodPausePreloadMaxCount = value;
    }

    public static synchronized void setPreloadV3VodBufferLowRatio(float value) {
        s_vodBufferLowRatio = value;
    }

    public static synchronized void setPreloadV3VodBufferReachMsThreshold(int value) {
        s_vodBufferReachMsThreshold = value;
    }

    public static synchronized void setPreloadV2CheckPreloadDelayTimeMs(int value) {
        s_checkPreloadDelayTimeMs = value;
    }

    public static synchronized void enableVodAdaptive(boolean value) {
        s_vodAdaptive = value;
    }

    public static synchronized void setNetSpeedAdjustThreshold(int value) {
        s_netSpeedAdjustThreshold = value;
    }
}
