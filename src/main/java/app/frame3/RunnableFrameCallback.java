/*
 * Adapts a Runnable to Choreographer.FrameCallback, running it on the frame and ignoring the frame
 * time.
 */
package app.frame3;

import android.view.Choreographer;

public final class RunnableFrameCallback implements Choreographer.FrameCallback {
    public final Runnable runnable;

    public RunnableFrameCallback(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        runnable.run();
    }
}
