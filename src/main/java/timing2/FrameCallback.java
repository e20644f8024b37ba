/*
 * Receives each frame's time in nanoseconds, plus start and current progress times.
 */
package timing2;

import app.task4.Task2;

public interface FrameCallback<T extends Task2> {
    void onFrame(long frameTimeNanos);
    void onProgress(long startTime, long currentTime);
}
