package font;

import android.content.Context;
import android.graphics.Typeface;

public final class FontLoader {

    /**
     * The typeface in the app's assets under this name, or null when the assets have none.
     */
    public static Typeface load(String name, Context context) {
        try {
            return TypefaceManager.getInstance().getTypeface(name, Typeface.NORMAL, context.getAssets(), null);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
