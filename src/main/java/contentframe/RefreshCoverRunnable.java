package contentframe;

import com.kwai.framework.player.ui.impl.PlayerKitContentFrame;

/** Refreshes the frame's cover from a recent snapshot. */
public final class RefreshCoverRunnable implements Runnable {
    public final PlayerKitContentFrame frame;

    public RefreshCoverRunnable(PlayerKitContentFrame frame) {
        this.frame = frame;
    }

    @Override
    public void run() {
        frame.refreshCoverIfStale();
    }
}
