package prefs;

import android.content.SharedPreferences;

import json.JsonUtil;

/** What the photo download remembers between runs: the name of the last image saved. */
public final class DownloadPreferences {
    private static final DownloadPreferences INSTANCE = new DownloadPreferences();

    private final SharedPreferences preferences = JsonUtil.getPreferences("photo_download");

    private DownloadPreferences() {
    }

    public static DownloadPreferences getInstance() {
        return INSTANCE;
    }

    public void setLastImageName(String name) {
        EditorCommitter.apply(preferences.edit().putString("last_image_name", name));
    }
}
