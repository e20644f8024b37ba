// Stands in for the performance SDK's FPS monitor. It measures no frames, so no page is a scene that it monitors.
package com.kwai.performance.fluency.fps.monitor;

public final class FpsMonitor {
    private FpsMonitor() {
    }

    /** Whether the monitor has a scene for the page code; the stand-in has none. */
    public static boolean containsScene(String scene) {
        return false;
    }
}
