/*
 * Opens album preferences through prefs.SharedPrefsProvider and lists the keys they hold. Each
 * method first gives PatchProxy the chance to supply the result. When no patch does,
 * openPreferences passes the context, name and mode through unchanged.
 */
package album;

import android.content.Context;
import android.content.SharedPreferences;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Set;

import org.jetbrains.annotations.NotNull;

public final class SharedPreferencesProvider implements AlbumPreferenceProvider {
    @Override
    @NotNull
    public Set<String> getAlbumPreferenceKeys(@NotNull SharedPreferences sharedPreferences) {
        Object applyOneRefs = PatchProxy.applyOneRefs(sharedPreferences, this, SharedPreferencesProvider.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Set) applyOneRefs;
        }
        // Returns the keys of every stored entry, whatever the value type; preferences with no
        // entries give an empty set.
        return sharedPreferences.getAll().keySet();
    }

    @Override
    @NotNull
    public SharedPreferences openPreferences(@NotNull Context context, @NotNull String name, int mode) {
        // The mode travels to PatchProxy as a primitive int alongside the two object arguments.
        Object applyObjectObjectInt = PatchProxy.applyObjectObjectInt(SharedPreferencesProvider.class, "2", this, context, name, mode);
        if (applyObjectObjectInt != PatchProxyResult.class) {
            return (SharedPreferences) applyObjectObjectInt;
        }
        return prefs.SharedPrefsProvider.getSharedPreferences(context, name, mode);
    }
}
