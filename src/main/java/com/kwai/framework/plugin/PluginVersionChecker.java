package com.kwai.framework.plugin;

import android.content.SharedPreferences;
import android.os.Build;

import app.eventindex.AppVersionInfo;
import pluginprefs.PluginPreferences;
import prefs.EditorCommitter;

/**
 * Tells whether the system or the app was updated since the versions were last saved. A first run,
 * with nothing saved, records the current version and counts as not updated.
 */
public final class PluginVersionChecker {

    public boolean isSystemUpdated() {
        String saved = PluginPreferences.getSPreferences().getString("SystemVersion", null);
        if (saved == null) {
            saveSystemVersion();
            return false;
        }
        return !Build.FINGERPRINT.equals(saved);
    }

    public void saveSystemVersion() {
        SharedPreferences.Editor editor = PluginPreferences.getSPreferences().edit();
        editor.putString("SystemVersion", Build.FINGERPRINT);
        EditorCommitter.applyEditor(editor);
    }

    public boolean isAppUpdated() {
        String saved = PluginPreferences.getSPreferences().getString("AppVersion", null);
        if (saved == null) {
            saveAppVersion();
            return false;
        }
        return !AppVersionInfo.VERSION_NAME.equals(saved);
    }

    public void saveAppVersion() {
        SharedPreferences.Editor editor = PluginPreferences.getSPreferences().edit();
        editor.putString("AppVersion", AppVersionInfo.VERSION_NAME);
        EditorCommitter.applyEditor(editor);
    }
}
