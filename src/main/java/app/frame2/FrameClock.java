/*
 * Frame-timing source built on Choreographer, covering frame callback registration, delayed frame
 * actions, last and current frame times, and a deprecated refresh rate.
 */
package app.frame2;

import android.view.Choreographer;

public interface FrameClock {
    void addFrameCallback(Choreographer.FrameCallback callback);
    void postFrameAction(int delayMillis, Runnable requestFrame, Object waitingAction);

    void removeFrameCallback(long lastDoFrameNanos);
    long getLastFrameTime();

    long getCurrentFrameTime();
    @Deprecated
    float getRefreshRate();
}
