/*
 * Gives the album code its SharedPreferences. openPreferences obtains them from JsonUtil.get by
 * name and mode, and getAlbumPreferenceKeys reads the key set through PreferenceKeys.getKeySet.
 * Both methods use a PatchProxy result first when one is returned.
 */
package app.support;

import android.content.Context;
import android.content.SharedPreferences;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Set;

import album.AlbumPreferenceProvider;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import json.JsonUtil;
import prefs.PreferenceKeys;

public final class SharedPrefsProvider implements AlbumPreferenceProvider {

    @Override
    @NotNull
    public Set<String> getAlbumPreferenceKeys(@NotNull SharedPreferences sharedPreferences) {
        Object applyOneRefs = PatchProxy.applyOneRefs(sharedPreferences, this, SharedPrefsProvider.class, "2");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Set) applyOneRefs;
        }
        Intrinsics.checkNotNullParameter(sharedPreferences, "sp");
        // Throws if getKeySet returns null, so the declared non-null result holds.
        Set<String> keys = PreferenceKeys.getKeySet(sharedPreferences);
        Intrinsics.checkNotNullExpressionValue(keys, "getKeySet(sp)");
        return keys;
    }

    @Override
    @NotNull
    public SharedPreferences openPreferences(@NotNull Context context, @NotNull String name, int mode) {
        Object applyObjectObjectInt = PatchProxy.applyObjectObjectInt(SharedPrefsProvider.class, "1", this, context, name, mode);
        if (applyObjectObjectInt != PatchProxyResult.class) {
            return (SharedPreferences) applyObjectObjectInt;
        }
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(name, "name");
        // Only name and mode reach JsonUtil.get. The result is cast, so a value that is not
        // SharedPreferences throws ClassCastException.
        Object preferences = JsonUtil.get(name, mode);
        Intrinsics.checkNotNullExpressionValue(preferences, "get(name, mode)");
        return (SharedPreferences) preferences;
    }
}
