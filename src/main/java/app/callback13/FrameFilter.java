package app.callback13;

import app.shot.detect.SdkConfig;

import org.jetbrains.annotations.NotNull;

/**
 * Decides, per timestamp, whether to process a frame, given a time range and config.
 */
public interface FrameFilter {

    /**
     * Check should process.
     *
     * @param timestamp the timestamp
     * @param detector  the detector
     */
    boolean shouldProcess(long timestamp, @NotNull TimeRange detector, @NotNull SdkConfig config);
}
