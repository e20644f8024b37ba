package contentframe;

import com.kwai.framework.player.ui.impl.TextureListener;

import playerkit.FrameListener;

/** Tells the frame's listeners the texture surface changed size. */
public final class SurfaceSizeRunnable implements Runnable {
    public final TextureListener listener;
    public final int width;
    public final int height;

    public SurfaceSizeRunnable(TextureListener listener, int width, int height) {
        this.listener = listener;
        this.width = width;
        this.height = height;
    }

    @Override
    public void run() {
        for (FrameListener frameListener : listener.frame.frameListeners) {
            frameListener.onSurfaceChanged(width, height);
        }
    }
}
