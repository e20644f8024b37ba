package guide;

import app.prefs9.DefaultPreferences;
import prefs.EditorCommitter;

/**
 * Whether the reverse-removal guide (the reduce page shown before the first reverse removal) has
 * been shown; kept in the default preferences.
 */
public final class ReverseRemoveGuide {
    private static final String KEY = "ReverseRemoveGuideShown";

    private ReverseRemoveGuide() {
    }

    public static boolean isShown() {
        return DefaultPreferences.defaultPreferences.getBoolean(KEY, false);
    }

    public static void setShown(boolean shown) {
        EditorCommitter.commit(DefaultPreferences.defaultPreferences.edit().putBoolean(KEY, shown));
    }
}
