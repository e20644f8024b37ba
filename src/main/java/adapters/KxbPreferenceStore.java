package adapters;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import appcontext.AppContextHolder;

import app.kxb.PreferenceStore;

/**
 * The kxb preferences: the app's shared preference files.
 */
public final class KxbPreferenceStore implements PreferenceStore {

    @Override
    @NotNull
    public List<String> getKeys(@NotNull SharedPreferences sharedPreferences) {
        return new ArrayList<>(sharedPreferences.getAll().keySet());
    }

    @Override
    @NotNull
    public SharedPreferences getSharedPreferences(@NotNull String name, int mode) {
        return prefs.SharedPrefsProvider.get(AppContextHolder.getContext(), name, mode);
    }
}
