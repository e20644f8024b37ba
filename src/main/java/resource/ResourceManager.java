package resource;

import android.content.Context;
import android.net.Uri;

/**
 * Finds the image of a named resource of a kind (such as "icon"). The app ships its images as
 * its own drawables, so a name is looked up among them; fallbackResId stands in where there is
 * none.
 */
public final class ResourceManager {
    private ResourceManager() {
    }

    /** A "res" uri of the drawable, or null when neither it nor a fallback exists. */
    public static Uri getResource(Context context, String kind, String name, int fallbackResId) {
        int id = name == null ? 0 : context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        if (id == 0) {
            id = fallbackResId;
        }
        return id == 0 ? null : new Uri.Builder().scheme("res").path(String.valueOf(id)).build();
    }
}
