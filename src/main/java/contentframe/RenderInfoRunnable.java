package contentframe;

import com.kwai.framework.player.ui.impl.PlayerKitContentFrame;

/** Hands a render info to the frame after the render delay. */
public final class RenderInfoRunnable implements Runnable {
    public final PlayerKitContentFrame frame;
    public final int what;

    public RenderInfoRunnable(PlayerKitContentFrame frame, int what) {
        this.frame = frame;
        this.what = what;
    }

    @Override
    public void run() {
        frame.onRenderInfo(what);
    }
}
