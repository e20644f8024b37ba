/*
 * Shared singleton that turns a world and experiment name into a preference key and lazily opens
 * the experiment preference store, which it keeps in PreferencesHolder. Each method first asks
 * PatchProxy, and any result other than PatchProxyResult.class is returned instead of running the
 * body.
 */
package app.abtest;

import android.content.SharedPreferences;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;

import appcontext.AppContextHolder;
import json.JsonUtil;

public final class AbPreferenceHolder {
    @NotNull
    public static final AbPreferenceHolder INSTANCE = new AbPreferenceHolder();

    public final String buildKey(String worldName, String abName) {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(worldName, abName, this, AbPreferenceHolder.class, "5");
        if (applyTwoRefs != PatchProxyResult.class) {
            return (String) applyTwoRefs;
        }
        // Plain concatenation with no separator, so world "w1" and name "exp" give the key
        // "w1exp".
        return worldName + abName;
    }

    public final android.content.SharedPreferences getPreferences() {
        Object apply = PatchProxy.apply(this, AbPreferenceHolder.class, "1");
        if (apply != PatchProxyResult.class) {
            return (SharedPreferences) apply;
        }
        Class<PreferencesHolder> holderClass = PreferencesHolder.class;
        Object holderResult = PatchProxy.apply(null, PreferencesHolder.class, "1");
        SharedPreferences preferences;
        if (holderResult != PatchProxyResult.class) {
            preferences = (SharedPreferences) holderResult;
        } else {
            // Double-checked locking on PreferencesHolder.class; because the field is volatile,
            // other threads see the finished object, and obtainPreferences is called again only
            // while the field is still null.
            if (PreferencesHolder.sharedPreferences == null) {
                synchronized (holderClass) {
                    if (PreferencesHolder.sharedPreferences == null) {
                        PreferencesHolder.sharedPreferences = JsonUtil.obtainPreferences(AppContextHolder.abPreferenceName, 4);
                    }
                }
            }
            preferences = PreferencesHolder.sharedPreferences;
        }
        return preferences;
    }
}
