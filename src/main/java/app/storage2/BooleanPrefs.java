/*
 * Reads and writes boolean flags in a private preferences file opened through JsonUtil. isEnabled
 * is a static shortcut that reads one flag with a default of false. Each method first asks
 * PatchProxy and returns its result instead whenever that result differs from the
 * PatchProxyResult.class sentinel.
 */
package app.storage2;

import android.content.Context;
import android.content.SharedPreferences;

import annotations.Loggable;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;

import prefs.EditorCommitter;

import json.JsonUtil;

public final class BooleanPrefs {
    @NotNull
    public static final BooleanPrefs instance = new BooleanPrefs();

    @Loggable
    public static final boolean isEnabled() {
        Object result = PatchProxy.apply(null, BooleanPrefs.class, "");
        if (result != PatchProxyResult.class) {
            return ((Boolean) result).booleanValue();
        }
        return instance.readBoolean("", false);
    }

    public final boolean readBoolean(String key, boolean defaultValue) {
        Object result = PatchProxy.applyObjectBoolean(BooleanPrefs.class, "", this, key, defaultValue);
        if (result != PatchProxyResult.class) {
            return ((Boolean) result).booleanValue();
        }
        return JsonUtil.getPreferences("", Context.MODE_PRIVATE).getBoolean(key, defaultValue);
    }

    public final void writeBoolean(String key, boolean value) {
        // A true return means PatchProxy handled the call, so nothing is written here.
        if (PatchProxy.applyVoidObjectBoolean(BooleanPrefs.class, "", this, key, value)) {
            return;
        }
        EditorCommitter.apply(JsonUtil.getPreferences("", Context.MODE_PRIVATE).edit().putBoolean(key, value));
    }
}
