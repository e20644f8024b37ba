package zalnedex.bundle;

import android.graphics.drawable.BitmapDrawable;

import image.ImageLoader;

/**
 * Reports an icon loaded from its url to the icon callback: code 1 with an empty message when a
 * bitmap came, -1 otherwise.
 */
public final class IconCallbackAdapter implements ImageLoader.DrawableCallback {
    public final ImageLoader.IconCallback callback;

    public IconCallbackAdapter(ImageLoader.IconCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(BitmapDrawable drawable) {
        if (callback == null) {
            return;
        }
        if (drawable != null) {
            callback.onResult(1, "");
        } else {
            callback.onResult(-1, "icon load failed");
        }
    }
}
