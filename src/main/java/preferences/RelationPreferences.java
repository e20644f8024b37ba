package preferences;

import android.content.SharedPreferences;

import java.util.Map;

import json.JsonUtil;
import prefs.EditorCommitter;

/**
 * Stored relation aliases of the current user: the alias map (as JSON) and its server modify time.
 */
public final class RelationPreferences {
    public static final SharedPreferences preferences = JsonUtil.getPreferences("RelationPreferenceHelper");

    public static void setAliasMap(Map<String, String> aliasMap) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("last_relation_alias_map", JsonUtil.toJson(aliasMap));
        EditorCommitter.apply(editor);
    }

    public static void setAliasModifyTime(long modifyTime) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong("alias_modify_time", modifyTime);
        EditorCommitter.apply(editor);
    }
}
