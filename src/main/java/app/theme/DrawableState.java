/*
 * Holds a visibility flag, an optional Drawable and an enabled flag, all set together by the
 * constructor.
 */
package app.theme;

import android.graphics.drawable.Drawable;

import com.kwai.robust.PatchProxy;

public class DrawableState {
    public boolean enabled;
    public Drawable icon;
    public boolean visible;

    public DrawableState(boolean visible, Drawable drawable, boolean enabled) {
        // The drawable argument is kept as icon.
        if (!PatchProxy.isSupport(DrawableState.class) || !PatchProxy.applyVoidThreeRefs(Boolean.valueOf(visible), drawable, Boolean.valueOf(enabled), this, DrawableState.class, "1")) {
            // Reached only when PatchProxy does not support the class or returns false; otherwise
            // the fields keep false, null and false.
            this.visible = visible;
            this.icon = drawable;
            this.enabled = enabled;
        }
    }
}
