/*
 * Wraps the "encode_config" preferences that hold hardware encoding test results, and exposes
 * typed getters with fixed keys and defaults. Each getter first asks PatchProxy, and any result
 * other than the PatchProxyResult.class sentinel replaces the stored value. Loading the class runs
 * the version check before any getter can be used.
 */
package app.compat;

import prefs.EditorCommitter;

import android.content.SharedPreferences;

import prefs.EditorCommitter;

import json.JsonUtil;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public class PrefsHelper {
    public static final String VERSION_KEY = "version";

    static {
        // Clear the stored values when the stored version differs
        SharedPreferences prefs = getEncodePrefs();
        // A missing version reads as 1, so a fresh store is also cleared and stamped. For example,
        // a stored 14 wipes every key and writes 15, while a stored 15 leaves all keys as they
        // are.
        if (prefs.getInt(VERSION_KEY, 1) != 15) {
            EditorCommitter.apply(prefs.edit().clear().putInt(VERSION_KEY, 15));
        }
    }

    public static SharedPreferences getEncodePrefs() {
        Object patched = PatchProxy.apply(null, PrefsHelper.class, "29");
        if (patched != PatchProxyResult.class) {
            return (SharedPreferences) patched;
        }
        return JsonUtil.getPreferences("encode_config", 4);
    }

    public static int getHardwareEncodeResolution() {
        Object patched = PatchProxy.apply(null, PrefsHelper.class, "23");
        if (patched != PatchProxyResult.class) {
            return ((Number) patched).intValue();
        }
        return getEncodePrefs().getInt("hardware_encode_resolution:4", 720);
    }

    public static boolean isWaitStopEnabled() {
        Object patched = PatchProxy.apply(null, PrefsHelper.class, "25");
        if (patched != PatchProxyResult.class) {
            return (Boolean) patched;
        }
        return getEncodePrefs().getBoolean("4wait_stop", false);
    }

    /**
     * Returns one of three states: null when the key was never written, otherwise the stored
     * boolean. This lets callers tell an untested device from a failed test.
     */
    public static Boolean getHardwareEncodeCompatibility() {
        Object patched = PatchProxy.apply(null, PrefsHelper.class, "6");
        if (patched != PatchProxyResult.class) {
            return (Boolean) patched;
        }
        SharedPreferences prefs = getEncodePrefs();
        if (prefs.contains("hardware_encode_compatibility:15")) {
            return prefs.getBoolean("hardware_encode_compatibility:15", false);
        }
        return null;
    }
}
