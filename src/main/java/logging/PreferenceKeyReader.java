package logging;

import android.content.SharedPreferences;

/**
 * Reads the keys a preferences file holds.
 */
public class PreferenceKeyReader {
    public Iterable<String> readKeys(SharedPreferences preferences) {
        return preferences == null ? null : preferences.getAll().keySet();
    }
}
