package contentframe;

import com.kwai.framework.player.ui.impl.SurfaceCallback;

/** Puts the last snapshot into the cover once the surface is gone. */
public final class BitmapResetRunnable implements Runnable {
    public final SurfaceCallback callback;

    public BitmapResetRunnable(SurfaceCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.frame.setBitmapInternal(callback.frame.coverBitmap);
    }
}
