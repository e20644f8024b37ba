/*
 * Declares five single-letter operations over a resource id, a Drawable with content-description
 * resource, a flag and a Context.
 */
package app.appcompat;

import android.content.Context;
import android.graphics.drawable.Drawable;

public interface ActionBarDrawableHolder {
    void c(int resId);

    Drawable a();

    void b(Drawable drawable, int contentDescRes);

    boolean e();

    Context d();
}
