/*
 * Loads a drawable by resource id through ColorResourceCache and returns it wrapped with the given
 * ColorStateList applied as its tint. It returns null when no drawable loads.
 */
package ui.tint;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import content.colorres.ColorResourceCache;

public class DrawableTinter {

    public static Drawable tintDrawable(Context context, int resId, ColorStateList colors, boolean applyMutate) {
        // When PatchProxy supports this class and returns anything other than the
        // PatchProxyResult.class sentinel, that object is returned and no loading happens.
        if (PatchProxy.isSupport(DrawableTinter.class)) {
            Object result = PatchProxy.applyFourRefs(context, Integer.valueOf(resId), colors, Boolean.valueOf(applyMutate), null, DrawableTinter.class, "1");
            if (result != PatchProxyResult.class) {
                return (Drawable)result;
            }
        }
        Drawable currentDrawable = ColorResourceCache.getDrawable(context, resId);
        Drawable drawable = currentDrawable;
        // A missing resource gives null rather than an exception, so callers must handle null.
        if (currentDrawable == null) {
            return null;
        }
        Drawable tintedDrawable = DrawableCompat.wrap(drawable);
        // Mutating before tinting gives this drawable its own state, so the tint does not spread
        // to other drawables that share its constant state.
        if (applyMutate) {
            tintedDrawable.mutate();
        }
        DrawableCompat.setTintList(tintedDrawable, colors);
        return tintedDrawable;
    }
}
