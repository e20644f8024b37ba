package app.imageloader;

import android.graphics.Bitmap;

import org.jetbrains.annotations.Nullable;

@kotlin.e_2
public interface BitmapCallback {
    /**
     * bitmap may be null; load failure is reported separately through onFailure.
     */
    void onBitmap(@Nullable Bitmap bitmap);

    void onFailure();
}
