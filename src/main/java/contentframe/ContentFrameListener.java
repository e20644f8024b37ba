package contentframe;

import com.kwai.framework.player.ui.impl.PlayerKitContentFrame;

import playback.VideoPlayer;

/** Shows the cover when the frame's player pauses. */
public final class ContentFrameListener implements VideoPlayer.StateListener {
    public final PlayerKitContentFrame frame;

    public ContentFrameListener(PlayerKitContentFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onPlayerStateChanged() {
        VideoPlayer player = frame.player;
        if (player != null && player.isPaused()) {
            frame.tryShowCoverOnPause();
        }
    }
}
