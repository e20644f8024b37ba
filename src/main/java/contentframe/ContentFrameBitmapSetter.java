package contentframe;

import android.graphics.Bitmap;

import com.kwai.framework.player.ui.impl.PlayerKitContentFrame;

/** Shows a bitmap in the frame's cover. */
public final class ContentFrameBitmapSetter implements Runnable {
    public final PlayerKitContentFrame frame;
    public final Bitmap bitmap;

    public ContentFrameBitmapSetter(PlayerKitContentFrame frame, Bitmap bitmap) {
        this.frame = frame;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        frame.getCover().setImageBitmap(bitmap);
    }
}
