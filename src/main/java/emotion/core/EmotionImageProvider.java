/*
 * Defines how emotion images are looked up by key: a check that the key is available, a Bitmap
 * load, and a drawable drawn over a given background.
 */
package emotion.core;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import graphics.EmotionDrawable;

public interface EmotionImageProvider {

    boolean isAvailable(String key);

    Bitmap loadBitmap(String key);

    EmotionDrawable loadDrawable(Drawable background, String key);
}
