package contentframe;

import com.kwai.framework.player.ui.impl.PlayerKitContentFrame;

/** Shows or hides the frame's cover. */
public final class ContentFrameCoverMetaSetter implements Runnable {
    public final PlayerKitContentFrame frame;
    public final int visibility;

    public ContentFrameCoverMetaSetter(PlayerKitContentFrame frame, int visibility) {
        this.frame = frame;
        this.visibility = visibility;
    }

    @Override
    public void run() {
        frame.coverView.setVisibility(visibility);
    }
}
