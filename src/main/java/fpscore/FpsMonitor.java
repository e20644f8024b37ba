package fpscore;

import android.view.Window;

import java.util.List;

import fpsevent.FpsEvent;

/**
 * Measures frame rate per scene, for a scene name alone or for a window.
 */
public interface FpsMonitor {
    boolean start(String scene);

    boolean stop(String scene);

    void start(String scene, Window window);

    void stop(String scene, Window window);

    boolean isRunning();

    /** Sees each measured event of the scene; a filtering monitor answers null to drop it. */
    FpsEvent processFpsEvent(String scene, FpsEvent fpsEvent);

    List<String> getRunningScenes();

    void setFrameMetricsListener(Window.OnFrameMetricsAvailableListener listener);
}
