/*
 * Reads toast-related values from the shared preferences file named DefaultPreferenceHelper: a
 * total show count and three JSON-encoded maps. Each map is parsed with a Type that the caller
 * supplies.
 */
package app.welvilio;

import android.content.SharedPreferences;

import json.JsonUtil;

import java.lang.reflect.Type;
import java.util.Map;

public final class ToastPreferences {
    public static final SharedPreferences preferences = JsonUtil.getPreferences("DefaultPreferenceHelper");
    
    public static int getToastInfoShowCountTotal() {
        // Returns 0 when no count has been stored yet.
        return preferences.getInt("toastInfoShowCountTotal", 0);
    }

    public static Map<String, Boolean> getClickProfileBtnStatusMap(Type type) {
        // A missing key yields the four-character text "null" rather than a Java null, and that
        // text is handed to JsonUtil.fromJson. The result is cast to the map type without checking
        // that the Type matches.
        String json = preferences.getString("clickProfileBtnStatusMap", "null");
        if (json != null && json != "") {
            return (Map) JsonUtil.fromJson(json, type);
        } else {
            return null;
        }
    }

    public static Map<String, Boolean> getWelviLioProfileToastDialogShownMap(Type type) {
        String json = preferences.getString("WelviLioProfileToastDialogShownMap", "null");
        if (json != null && json != "") {
            return (Map) JsonUtil.fromJson(json, type);
        } else {
            return null;
        }
    }

    public static Map<Long, Boolean> getPopUpToastInfoStatusTodayMap(Type type) {
        // Works the same way, but the result is cast to a Long-keyed map, so the Type passed in
        // should describe Long keys.
        String json = preferences.getString("popUpToastInfoStatusTodayMap", "null");
        if (json != null && json != "") {
            return (Map) JsonUtil.fromJson(json, type);
        } else {
            return null;
        }
    }
    
}
