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

    /**
     * The id of the resource of this name and type in the package (null: the app's own), or 0
     * when there is none.
     */
    public static int getResourceId(String name, String type, String packageName) {
        Context context = AppContextHolder.getContext();
        return context.getResources().getIdentifier(name, type, packageName == null ? context.getPackageName() : packageName);
    }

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
