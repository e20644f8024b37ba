package preloadconfig;

/**
 * How one prefetch task loads: its size, speed and timeout limits, P2SP settings, and the photo
 * it is for.
 */
public class PreloadParams {
    public String photoId;
    public String userName;
    public String caption;
    public String expTag;
    public int taskType;
    public int priority;
    public long preloadBytes;
    public int preloadMode;
    public int maxSpeedKbps;
    public int connectTimeoutMs;
    public int onlyPreloadUnderSpeedKbps;
    public boolean useLowScopeSize;
    public boolean p2spEnabled;
    public int p2spInitTimeoutMs;
    public int p2spSwitchToCdnMs;
    public String p2spVersion;
    public String p2spPolicy;
    public String p2spParams;
    public int p2spSpeedKbpsLow;
    public int p2spSpeedKbpsHigh;

    @Override
    public String toString() {
        return "PreloadParams{photoId=" + photoId + ", taskType=" + taskType + ", priority=" + priority
                + ", preloadBytes=" + preloadBytes + ", preloadMode=" + preloadMode + "}";
    }
}
