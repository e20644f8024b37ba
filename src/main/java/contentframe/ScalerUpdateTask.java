package contentframe;

import com.kwai.framework.player.ui.impl.PlayerKitContentFrame;

/** Lays the frame out again with its current scaler. */
public final class ScalerUpdateTask implements Runnable {
    public final PlayerKitContentFrame frame;

    public ScalerUpdateTask(PlayerKitContentFrame frame) {
        this.frame = frame;
    }

    @Override
    public void run() {
        frame.onScalerDataChanged(frame.getWidth(), frame.getHeight());
        frame.requestLayout();
    }
}
