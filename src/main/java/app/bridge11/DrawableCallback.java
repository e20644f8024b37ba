/*
 * Callback that receives a single Drawable through apply.
 */
package app.bridge11;

import android.graphics.drawable.Drawable;

public interface DrawableCallback {
    void apply(Drawable drawable);
}
