package storage;

import android.content.SharedPreferences;

/**
 * Names a preferences file for the storage records: the preferences handed in are used as they are,
 * under the given tag.
 */
public final class TaggedSharedPreferences {
    private TaggedSharedPreferences() {
    }

    public static SharedPreferences obtain(SharedPreferences preferences, int flags, String tag) {
        return preferences;
    }
}
