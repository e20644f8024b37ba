/*
 * Interface for a capture session: whether it is active, plus accessors for its reporter, logger,
 * background-color probe, view text provider, image processor, frame filter and feature checker.
 */
package app.callback13;

import app.solnetec.BackgroundColorProbe;
import app.solnetec.LoggerWrapper;
import app.solnetec.WsdReporter;

import org.jetbrains.annotations.NotNull;

public interface CaptureSession {

    /**
     * @return is active.
     */
    boolean isActive();

    /**
     * Despite the config-style name, this returns the session's WsdReporter.
     */
    @NotNull
    WsdReporter getDisplayConfig();

    @NotNull  LoggerWrapper getCaptureConfig();

    @NotNull  BackgroundColorProbe getOverlayConfig();


    @NotNull
    ViewTextProvider getTextProvider();

    @NotNull  ImageProcessor getImageProcessor();

    @NotNull  FrameFilter getFrameFilter();


    @NotNull
    FeatureChecker getFeatureChecker();
}
