package app.storage;

import android.content.SharedPreferences;

/**
 * A named preferences store; writes are applied in the background unless a commit is asked for.
 */
public final class Prefs {
    public final SharedPreferences preferences;

    public Prefs(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public void putString(String key, String value, boolean commit) {
        SharedPreferences.Editor editor = this.preferences.edit().putString(key, value);
        if (commit) {
            editor.commit();
        } else {
            editor.apply();
        }
    }

    // Kotlin default-argument bridge: bit 4 of the mask leaves commit at false.
    public static void putString(Prefs prefs, String key, String value, boolean commit, int mask, Object marker) {
        if ((mask & 4) != 0) {
            commit = false;
        }
        prefs.putString(key, value, commit);
    }
}
