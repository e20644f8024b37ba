/*
 * Extends DrawableHolder with setters for a drawable and its load progress, a reset, and separate
 * failure and error callbacks.
 */
package app.image.drawable;

import android.graphics.drawable.Drawable;

public interface DrawableController extends DrawableHolder {

    void setDrawable(Drawable drawable);

    void setProgress(float progress, boolean isImmutable);

    void setImageDrawable(Drawable drawable, float progress, boolean isImmutable);

    void reset();


    void onFailure(Throwable throwable);

    void onError(Throwable throwable);
}
