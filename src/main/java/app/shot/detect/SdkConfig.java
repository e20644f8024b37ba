package app.shot.detect;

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

    public SdkConfig(@Nullable ShotDetectConfig config, @Nullable ShotDetectConfig config2, @Nullable ShotDetectConfig config3) {
        this.config = config;
        this.config2 = config2;
        this.config3 = config3;
    }

    @Nullable
    public ShotDetectConfig getShotDetectConfig() {
        return config;
    }
}
