/*
 * Declares a static helper that takes an image provider, a background drawable and an image path
 * and is typed to return an EmotionDrawable.
 */
package emotion.core;

import android.graphics.drawable.Drawable;

import graphics.EmotionDrawable;

public final class EmotionDrawableLoader {

    public static EmotionDrawable loadEmotionDrawable(
            EmotionImageProvider emotionImageProvider, Drawable background, String emotionImagePath) {
        return null;
    }
}
