// Stands in for Kwai's Hodor HLS preload task; it only keeps its settings.
package com.kwai.video.hodor;

import java.util.Map;

public class HlsPreloadPriorityTask extends AbstractHodorPreloadTask {
    public final String url;
    public final HlsAdaptiveConfig adaptiveConfig;
    public final Map<String, String> headers;
    public int maxSegCnt;
    public long preloadBytes;
    public long preloadTimeOffsetMs;

    public static class HlsAdaptiveConfig {
        public String rateConfig;
        public String switchCode;
        public int netType;
    }

    public HlsPreloadPriorityTask(String url, HlsAdaptiveConfig adaptiveConfig, Map<String, String> headers) {
        this.url = url;
        this.adaptiveConfig = adaptiveConfig;
        this.headers = headers;
    }

    public void setMaxSegCnt(int maxSegCnt) {
        this.maxSegCnt = maxSegCnt;
    }

    public void setPreloadBytes(long preloadBytes) {
        this.preloadBytes = preloadBytes;
    }

    public void setPreloadTimeOffsetMs(long preloadTimeOffsetMs) {
        this.preloadTimeOffsetMs = preloadTimeOffsetMs;
    }
}
