package contentframe;

import android.view.PixelCopy;

import com.kwai.framework.player.ui.impl.PlayerKitContentFrame;

/** Reports a SurfaceView snapshot that could not be copied. */
public final class InteractiveArea implements PixelCopy.OnPixelCopyFinishedListener {
    public final PlayerKitContentFrame frame;

    public InteractiveArea(PlayerKitContentFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onPixelCopyFinished(int copyResult) {
        if (copyResult != PixelCopy.SUCCESS) {
            frame.logWarning("snapshot copy failed: " + copyResult, null);
        }
    }
}
