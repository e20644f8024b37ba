package contentframe;

import com.kwai.framework.player.ui.impl.PlayerKitContentFrame;
import com.kwai.framework.player.ui.impl.TextureListener;

import playerkit.FrameListener;

/** Tells the frame and its listeners the texture surface is gone. */
public final class SurfaceDestroyRunnable implements Runnable {
    public final TextureListener listener;

    public SurfaceDestroyRunnable(TextureListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        PlayerKitContentFrame frame = listener.frame;
        frame.logInfo("onSurfaceTextureDestroyed");
        for (FrameListener frameListener : frame.frameListeners) {
            frameListener.onSurfaceDestroyed(frame.getSurface());
        }
        frame.handleSurfaceInvalid();
    }
}
