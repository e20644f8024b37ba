/*
 * Static notification hooks for progress, completion and bitmaps. All three have empty bodies, so
 * BitmapImageCallback's call to notifyBitmap has no effect.
 */
package app.image6;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.velbeno.image.fresco.wrapper.ImageCallback;

public final class ImageCallbacks {
    public static void notifyProgress(ImageCallback imageCallback, float progress) {
    }

    public static void notifyCompleted(ImageCallback imageCallback, Drawable drawable) {
    }

    public static void notifyBitmap(ImageCallback imageCallback, Bitmap bitmap) {
    }
}
