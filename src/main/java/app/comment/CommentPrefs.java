package app.comment;

import android.content.SharedPreferences;

import java.lang.reflect.Type;

import json.JsonUtil;

public final class CommentPrefs {
    public static final SharedPreferences preferences = JsonUtil.getPreferences("DefaultPreferenceHelper");

    public static <T> T getObject(Type type) {
        String json = preferences.getString("commentFrequencyControlHelper", null);
        return json == null ? null : JsonUtil.fromJson(json, type);
    }
}
