/*
 * Volatile slot for the lazily created experiment preferences, filled by
 * AbPreferenceHolder.getPreferences.
 */
package app.abtest;

import android.content.SharedPreferences;

public final class PreferencesHolder {
    public static volatile SharedPreferences sharedPreferences;
}
