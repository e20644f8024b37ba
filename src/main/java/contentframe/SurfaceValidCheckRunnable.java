package contentframe;

import com.kwai.framework.player.ui.impl.SurfaceCallback;

import playback.VideoPlayer;

/** Marks a new SurfaceView surface rendered when the player already draws into it. */
public final class SurfaceValidCheckRunnable implements Runnable {
    public final SurfaceCallback callback;

    public SurfaceValidCheckRunnable(SurfaceCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        VideoPlayer player = callback.frame.player;
        if (callback.frame.isSurfaceValid() && player != null && player.isVideoRenderingStart()) {
            callback.frame.markSurfaceRendered();
        }
    }
}
