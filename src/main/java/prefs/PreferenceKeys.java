package prefs;

import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

public final class PreferenceKeys {
    public static Set<String> getKeySet(SharedPreferences sharedPreferences) {
        return new HashSet<>(sharedPreferences.getAll().keySet());
    }
}
