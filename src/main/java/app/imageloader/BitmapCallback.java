/*
 * Receives a possibly null Bitmap from a load, or a bare failure signal.
 */
package app.imageloader;

import kotlin.Metadata;

import android.graphics.Bitmap;

import org.jetbrains.annotations.Nullable;

@Metadata
public interface BitmapCallback {
    void onBitmap(@Nullable Bitmap bitmap);

    void onFailure();
}
