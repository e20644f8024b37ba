/*
 * Static access to the "DefaultPreferenceHelper" preferences, which PreDownloadActivator also
 * writes; absent sizes read as 0, and writes go through EditorCommitter.submit.
 */
package app.storage4;

import android.content.SharedPreferences;

import json.JsonUtil;

import prefs.EditorCommitter;

public final class StoragePrefs {

    /**
     * Opened once at class load and shared by all callers.
     */
    public static final SharedPreferences prefs = JsonUtil.getPreferences("DefaultPreferenceHelper");

    public static long getDyUsedSize() {
        return prefs.getLong("DyUsedSize", 0);
    }

    public static long getDyLiteUsedSize() {
        return prefs.getLong("DyLiteUsedSize", 0);
    }

    public static void setAppCodeSize(long size) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("AppCodeSize", size);
        EditorCommitter.submit(editor);
    }

}
