/*
 * Static helper that returns SharedPreferences for a given file name and mode, passing all three
 * arguments through unchanged.
 */
package app.util4;

import android.content.Context;
import android.content.SharedPreferences;

import prefs.SharedPrefsProvider;

public class PrefsUtil {
    /**
     * Delegates to {@link SharedPrefsProvider#getPreferences(Context, String, int)}.
     */
    public static SharedPreferences getSharedPreferences(Context context, String prefsName, int mode) {
        return SharedPrefsProvider.getPreferences(context, prefsName, mode);
    }

}
