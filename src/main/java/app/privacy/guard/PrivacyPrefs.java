/*
 * Wraps the private PRIVACY_KIT shared-preferences file with typed getters and setters for
 * strings, booleans and longs. getPrefs obtains the file through SharedPrefsProvider on every
 * call. Each put method opens its own editor, writes one key and hands the editor to
 * EditorCommitter.commit.
 */
package app.privacy.guard;

import android.content.Context;
import android.content.SharedPreferences;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.velvara.AppEnvironment2;

import prefs.EditorCommitter;

import prefs.SharedPrefsProvider;

public class PrivacyPrefs {

    /**
     * 获取SP
     */
    public static SharedPreferences getPrefs() {
        Object result = PatchProxy.apply(null, PrivacyPrefs.class, "9");
        if (result != PatchProxyResult.class) {
            return (SharedPreferences) result;
        }

        // Looked up anew on each call; MODE_PRIVATE keeps the file to this app.
        return SharedPrefsProvider.obtain(AppEnvironment2.INSTANCE.getContext(), PrivacyConstants.PRIVACY_SP_NAME, Context.MODE_PRIVATE);
    }


    public static String getString2(String key, String defValue) {
        Object result = PatchProxy.applyTwoRefs(key, defValue, null, PrivacyPrefs.class, "8");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }

        // Returns defValue when the key is absent; a key stored with another type makes
        // SharedPreferences throw ClassCastException.
        return getPrefs().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        if (PatchProxy.applyVoidTwoRefs(key, value, null, PrivacyPrefs.class, "7")) {
            return;
        }

        final SharedPreferences prefs = getPrefs();
        SharedPreferences.Editor spEdit = prefs.edit();
        spEdit.putString(key, value);
        // One key per edit, so several puts in a row mean several separate commits.
        EditorCommitter.commit(spEdit);
    }

    public static Boolean getBoolean2(String key, boolean defValue) {
        Object result = PatchProxy.applyObjectBoolean(PrivacyPrefs.class, "6", null, key, defValue);
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }

        return getPrefs().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        if (PatchProxy.applyVoidObjectBoolean(PrivacyPrefs.class, "5", null, key, value)) {
            return;
        }

        final SharedPreferences prefs = getPrefs();
        SharedPreferences.Editor spEdit = prefs.edit();
        spEdit.putBoolean(key, value);
        EditorCommitter.commit(spEdit);
    }

    public static void putLong(String key, long value) {
        if (PatchProxy.applyVoidObjectLong(PrivacyPrefs.class, "1", null, key, value)) {
            return;
        }

        final SharedPreferences prefs = getPrefs();
        SharedPreferences.Editor spEdit = prefs.edit();
        spEdit.putLong(key, value);
        EditorCommitter.commit(spEdit);
    }

    public static long getLong2(String key, long defValue) {
        Object result = PatchProxy.applyObjectLong(PrivacyPrefs.class, "2", null, key, defValue);
        if (result != PatchProxyResult.class) {
            // A patched result is accepted as any Number and narrowed to long.
            return ((Number) result).longValue();
        }

        return getPrefs().getLong(key, defValue);
    }

}
