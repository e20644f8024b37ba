/*
 * Posted by ChoreographerHelper.postFrame; when run, it fetches the Choreographer and schedules
 * the wrapped Runnable for the next frame, dropping it silently if no Choreographer could be
 * obtained.
 */
package app.frame3;

import android.view.Choreographer;

public final class ChoreographerPoster implements Runnable {
    public final Runnable runnable;

    public ChoreographerPoster(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void run() {
        ChoreographerHelper.initChoreographer();
        Choreographer choreographer = ChoreographerHelper.choreographer;
        if (choreographer != null) {
            choreographer.postFrameCallback(new RunnableFrameCallback(runnable));
        }
    }
}
