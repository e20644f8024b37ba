/*
 * An ImageCallback that ignores progress and passes a completed bitmap to
 * ImageCallbacks.notifyBitmap, with itself as the callback.
 */
package app.image6;

import android.graphics.Bitmap;

import com.velbeno.image.fresco.wrapper.ImageCallback;

public class BitmapImageCallback implements ImageCallback {
    @Override
    public void onProgress(float progress) {
    }

    @Override
    public void onCompletedBitmap(Bitmap bitmap) {
        ImageCallbacks.notifyBitmap(this, bitmap);
    }
}
