/*
 * Wraps opening named SharedPreferences and listing the keys of a preferences instance.
 */
package app.kxb;

import android.content.SharedPreferences;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface PreferenceStore {
    
    @NotNull
    List<String> getKeys(@NotNull SharedPreferences sharedPreferences);
    
    @NotNull
    SharedPreferences getSharedPreferences(@NotNull String name, int mode);

    final class Companion {
        public static SharedPreferences getSharedPreferences$default(PreferenceStore preferenceStore, String name, int mode, int mask, Object handle) {
            // Bit 2 of the mask replaces the passed mode with 0 (MODE_PRIVATE). Example: mask 2
            // with mode 4 opens the preferences with mode 0, while mask 0 keeps 4.
            if ((mask & 2) != 0) {
                mode = 0;
            }
            return preferenceStore.getSharedPreferences(name, mode);
        }

        public static SharedPreferences getSharedPreferences(PreferenceStore preferenceStore, String name, int mode, int mask, Object handle) {
            // A second name for getSharedPreferences$default that forwards every argument
            // unchanged.
            return getSharedPreferences$default(preferenceStore, name, mode, mask, handle);
        }
    }
}
