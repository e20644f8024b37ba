/*
 * Contract for a drawable with corner radius, bounds, background and a clip flag.
 */
package app.ui.drawable;

import android.graphics.drawable.Drawable;

public interface RadiusDrawable {
    void setBounds(int left, int top, int right, int bottom);

    void setBackgroundDrawable(Drawable background);

    boolean isClipEnabled();

    float getRadius();
}
