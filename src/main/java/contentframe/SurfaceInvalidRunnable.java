package contentframe;

import com.kwai.framework.player.ui.impl.SurfaceCallback;

/** Tells the frame its SurfaceView surface is gone. */
public final class SurfaceInvalidRunnable implements Runnable {
    public final SurfaceCallback callback;

    public SurfaceInvalidRunnable(SurfaceCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.frame.handleSurfaceInvalid();
    }
}
