package contentframe;

import android.graphics.SurfaceTexture;

import com.kwai.framework.player.ui.impl.PlayerKitContentFrame;
import com.kwai.framework.player.ui.impl.TextureListener;

import playerkit.FrameListener;

/** Tells the frame's listeners a texture surface is ready. */
public final class SurfaceAvailableRunnable implements Runnable {
    public final TextureListener listener;
    public final SurfaceTexture surfaceTexture;
    public final int width;
    public final int height;

    public SurfaceAvailableRunnable(TextureListener listener, SurfaceTexture surfaceTexture, int width, int height) {
        this.listener = listener;
        this.surfaceTexture = surfaceTexture;
        this.width = width;
        this.height = height;
    }

    @Override
    public void run() {
        PlayerKitContentFrame frame = listener.frame;
        frame.logInfo("onSurfaceTextureAvailable " + width + "x" + height);
        for (FrameListener frameListener : frame.frameListeners) {
            frameListener.onSurfaceCreated(frame.getSurface());
        }
    }
}
