package app.social;

import android.content.Context;
import android.content.SharedPreferences;

import json.JsonUtil;
import prefs.EditorCommitter;

/**
 * The push module's stored settings, such as the social dialog records.
 */
public final class PushPreferences {
    public static final SharedPreferences preferences = JsonUtil.getSharedPreferences("push_preferences", Context.MODE_PRIVATE);

    public static void saveShowDialogDay(int day) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("show_social_dialog_day", day);
        EditorCommitter.save(editor);
    }
}
