package app.shot.detect;

import com.kwai.sdk.wsd.model.FrameworkType;

import org.jetbrains.annotations.Nullable;

/**
 * The shot-detection settings a detector runs with; any of them may be absent.
 */
public class SdkConfig {
    @Nullable
    public final ShotDetectConfig config;
    @Nullable
    public final ShotDetectConfig config2;
    @Nullable
    public final ShotDetectConfig config3;

    /**
     * Set by the detector that runs with this config, and copied onto its reports.
     */
    @Nullable
    public FrameworkType frameworkType;

    public SdkConfig(@Nullable ShotDetectConfig config, @Nullable ShotDetectConfig config2, @Nullable ShotDetectConfig config3) {
        this.config = config;
        this.config2 = config2;
        this.config3 = config3;
    }

    @Nullable
    public ShotDetectConfig getShotDetectConfig() {
        return config;
    }

    @Nullable
    public FrameworkType getFrameworkType() {
        return frameworkType;
    }

    /**
     * How long, in milliseconds, a registered view may wait for its check; 0 without a
     * shot-detect config.
     */
    public long getAutoShotDelayTime() {
        return config != null ? config.autoShotDelayTime : 0L;
    }

    /** The shot settings of one page (bundle), or null when the config has none for it. */
    @Nullable
    public BundleShotConfig getPageDetectConfig(String pageId) {
        return config != null && config.bundleConfigs != null ? config.bundleConfigs.get(pageId) : null;
    }
}
