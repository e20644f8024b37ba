package app.download;

/** Download settings that the resource config hands to the resource downloads. */
public final class ExpConfigChangeListener {
    private static final ExpConfigChangeListener INSTANCE = new ExpConfigChangeListener();

    private volatile boolean enableDownloadResWithBandwidthLimit;

    private ExpConfigChangeListener() {
    }

    public static ExpConfigChangeListener getInstance() {
        return INSTANCE;
    }

    /** Whether resource downloads keep to the bandwidth limit. */
    public void setEnableDownloadResWithBandwidthLimit(boolean enabled) {
        this.enableDownloadResWithBandwidthLimit = enabled;
    }
}
