package resource;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import appcontext.AppContextHolder;

/**
 * Drawables tinted with a color resource.
 */
public final class ResourceUtils {

    public static Drawable getDrawable(Context context, int drawableRes, int colorRes) {
        Drawable drawable = DrawableCompat.wrap(ContextCompat.getDrawable(context, drawableRes).mutate());
        DrawableCompat.setTint(drawable, ContextCompat.getColor(context, colorRes));
        return drawable;
    }

    public static String getString(int resId, Object... args) {
        return AppContextHolder.getContext().getString(resId, args);
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(AppContextHolder.getContext(), resId);
    }

    public static float getDimension(Resources resources, int resId) {
        return resources.getDimension(resId);
    }

    /** The "type/name" of a resource id, or the id in hex where the resources do not hold it. */
    public static String getResourceName(int resId, Resources resources) {
        try {
            return resources.getResourceTypeName(resId) + "/" + resources.getResourceEntryName(resId);
        } catch (Resources.NotFoundException e) {
            return "0x" + Integer.toHexString(resId);
        }
    }
}
