package monitor;

import android.content.SharedPreferences;

/**
 * Reads over a preferences file.
 */
public final class PrefsUtils {
    public static Iterable<String> getAllKeys(SharedPreferences prefs) {
        return prefs.getAll().keySet();
    }
}
