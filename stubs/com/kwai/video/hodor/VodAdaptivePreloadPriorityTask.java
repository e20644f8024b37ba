// Stands in for Kwai's Hodor adaptive (manifest) preload task; no engine picks a representation, so the selected one stays -1.
package com.kwai.video.hodor;

public class VodAdaptivePreloadPriorityTask extends AbstractHodorPreloadTask {
    public final String manifest;
    public final VodAdaptiveInit init;
    public long preloadDurationMs;
    public long preloadBytes;
    public long maxPreloadBytes;
    public long minPreloadBytes;
    public int selectedRepId = -1;

    public static class VodAdaptiveInit {
        public boolean lowDevice;
        public int clarityScore;
        public String switchCode;
        public int manifestType;
        public String rateConfig;
        public boolean enableTalvenixNetSpeed;
        public int signalStrength;
        public int netType;
        public int devResWidth;
        public int devResHeigh;
    }

    public VodAdaptivePreloadPriorityTask(String manifest, VodAdaptiveInit init) {
        this.manifest = manifest;
        this.init = init;
    }

    public int getSelectedRepId() {
        return selectedRepId;
    }

    public void setPreloadDurationMs(long preloadDurationMs) {
        this.preloadDurationMs = preloadDurationMs;
    }

    public void setPreloadBytes(long preloadBytes) {
        this.preloadBytes = preloadBytes;
    }

    public void setMaxPreloadBytes(long maxPreloadBytes) {
        this.maxPreloadBytes = maxPreloadBytes;
    }

    public void setMinPreloadBytes(long minPreloadBytes) {
        this.minPreloadBytes = minPreloadBytes;
    }
}
