package com.velbeno.image.fresco.wrapper;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public interface ImageCallback {
    default void onCompleted(Drawable drawable) {
    }

    default void onCompletedBitmap(Bitmap bitmap) {
    }

    default void onProgress(float progress) {
    }
}
