/*
 * PreferenceStore backed by Android SharedPreferences, using the Context given at construction.
 * getSharedPreferences opens a named store through prefs.SharedPrefsProvider.get, and getKeys
 * lists the keys a store currently holds. Both methods let PatchProxy answer first and return its
 * value when that value is not the PatchProxyResult.class marker.
 */
package app.kxb;

import android.content.Context;
import android.content.SharedPreferences;


import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class SharedPrefsProvider implements PreferenceStore {

    public final Context mContext;

    public SharedPrefsProvider(@NotNull Context mContext) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        this.mContext = mContext;
    }

    @Override
    @NotNull
    public List<String> getKeys(@NotNull SharedPreferences sharedPreferences) {
        Object apply = PatchProxy.applyOneRefs(sharedPreferences, this, SharedPrefsProvider.class, "2");
        if (apply != PatchProxyResult.class) {
            return (List) apply;
        }
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        // toList copies the key set into a new list, so later edits to the store do not change the
        // result. Its order follows the map's key set, which has no defined order.
        return CollectionsKt.toList(sharedPreferences.getAll().keySet());
    }

    @Override
    @NotNull
    public SharedPreferences getSharedPreferences(@NotNull String name, int mode) {
        Object apply = PatchProxy.applyObjectInt(SharedPrefsProvider.class, "1", this, name, mode);
        if (apply != PatchProxyResult.class) {
            return (SharedPreferences) apply;
        }
        Intrinsics.checkNotNullParameter(name, "name");
        SharedPreferences sharedPreferences = prefs.SharedPrefsProvider.get(mContext, name, mode);
        // A null result from the helper throws a Kotlin null-check exception here, so the @NotNull
        // return holds.
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "mContext.getSharedPreferences(name, mode)");
        return sharedPreferences;
    }
}
