package popup.manager;

import android.content.SharedPreferences;

import json.JsonUtil;

public final class PopupPrefs {
    /**
     * Set once when the class loads; the cast throws if getPreferences returns anything else.
     */
    public static final SharedPreferences preferences = JsonUtil.getPreferences("DefaultPreferenceHelper");
}
