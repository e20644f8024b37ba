package app.kxb;

import android.content.Context;
import android.content.SharedPreferences;

import app.prefs.SharedPreferencesHelper;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.common.util.l0_2;

import app.collect2.g0_2;

/**
 * Preference store that opens files through SharedPreferencesHelper with the context given at
 * construction.
 */
public final class SharedPrefsProvider implements PreferenceStore {

    public final Context mContext;

    /**
     * Unlike the other methods, construction has no patch hook.
     */
    public SharedPrefsProvider(@NotNull Context mContext) {
        l0_2.p(mContext, "mContext");
        this.mContext = mContext;
    }

    @Override
    @NotNull
    public List<String> getKeys(@NotNull SharedPreferences sharedPreferences) {
        Object apply = PatchProxy.applyOneRefs(sharedPreferences, this, SharedPrefsProvider.class, "2");
        if (apply != PatchProxyResult.class) {
            return (List) apply;
        }
        l0_2.p(sharedPreferences, "sharedPreferences");
        // Keys follow the map's iteration order, which SharedPreferences does not specify, so list
        // order may differ between calls.
        return g0_2.O5(sharedPreferences.getAll().keySet());
    }

    @Override
    @NotNull
    public SharedPreferences getSharedPreferences(@NotNull String name, int mode) {
        // A patch may supply its own SharedPreferences before the helper is reached.
        Object apply = PatchProxy.applyObjectInt(SharedPrefsProvider.class, "1", this, name, mode);
        if (apply != PatchProxyResult.class) {
            return (SharedPreferences) apply;
        }
        l0_2.p(name, "name");
        SharedPreferences sharedPreferences = SharedPreferencesHelper.get(mContext, name, mode);
        l0_2.o(sharedPreferences, "mContext.getSharedPreferences(name, mode)");
        return sharedPreferences;
    }
}
