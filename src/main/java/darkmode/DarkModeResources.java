package darkmode;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import app.ui3.ColorUtils;
import appcontext.AppContextHolder;

/**
 * Colors and drawables read in a given mode: 1 light, 2 dark, 0 as the context is.
 */
public final class DarkModeResources {

    public static int getColor(Context context, int resId, int mode) {
        return ColorUtils.createThemedContext(context, mode).getColor(resId);
    }

    public static int getViewColor(View view, int resId) {
        return view.getContext().getColor(resId);
    }

    public static Drawable getDrawable(int resId, int mode) {
        return getContextDrawable(AppContextHolder.getContext(), resId, mode);
    }

    public static Drawable getContextDrawable(Context context, int resId, int mode) {
        return ColorUtils.createThemedContext(context, mode).getDrawable(resId);
    }

    public static Drawable getViewDrawable(View view, int resId) {
        return view.getContext().getDrawable(resId);
    }
}
