/*
 * Gives read access to a drawable and its bounds rectangle.
 */
package app.image.drawable;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public interface DrawableHolder {

    Drawable getDrawable();

    Rect getBounds();
}
