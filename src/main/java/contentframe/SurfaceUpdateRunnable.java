package contentframe;

import com.kwai.framework.player.ui.impl.PlayerKitContentFrame;
import com.kwai.framework.player.ui.impl.TextureListener;

import playback.VideoPlayer;

/** Marks the texture surface rendered at the first frame the player draws into it. */
public final class SurfaceUpdateRunnable implements Runnable {
    public final TextureListener listener;

    public SurfaceUpdateRunnable(TextureListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        PlayerKitContentFrame frame = listener.frame;
        VideoPlayer player = frame.player;
        if (!frame.surfaceValid && player != null && player.isVideoRenderingStart()) {
            frame.markSurfaceRendered();
        }
    }
}
