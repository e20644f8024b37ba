package theme;

import android.content.Context;
import android.view.ContextThemeWrapper;

/** Contexts that resolve their attributes and colours under a given theme. */
public final class ThemeContexts {
    private ThemeContexts() {
    }

    /** The context under the theme themeResId; 0 keeps the context as it is. */
    public static Context wrapContext(Context context, int themeResId) {
        if (context == null || themeResId == 0) {
            return context;
        }
        return new ContextThemeWrapper(context, themeResId);
    }
}
