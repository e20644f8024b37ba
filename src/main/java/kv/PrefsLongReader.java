package kv;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Reads long values from the app's default preferences.
 */
public final class PrefsLongReader {
    public static long getLong(Context context, String key, long defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getLong(key, defaultValue);
    }
}
