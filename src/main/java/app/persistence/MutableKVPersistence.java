package app.persistence;

import android.content.SharedPreferences;

/**
 * A named key-value store that can be written, kept in SharedPreferences.
 */
public final class MutableKVPersistence {
    public final SharedPreferences prefs;

    public MutableKVPersistence(SharedPreferences prefs) {
        this.prefs = prefs;
    }
}
