package contentframe;

import com.kwai.framework.player.ui.impl.SurfaceCallback;

/** Marks the frame's surface rendered after a redraw of a playing player. */
public final class FirstFrameRunnable implements Runnable {
    public final SurfaceCallback callback;

    public FirstFrameRunnable(SurfaceCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.frame.markSurfaceRendered();
    }
}
