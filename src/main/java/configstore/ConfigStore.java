package configstore;

import android.content.SharedPreferences;

import json.JsonUtil;

public class ConfigStore {

    public static final SharedPreferences sharedPreferences = JsonUtil.getPreferences("DetailConfig");

    public static <T> T get(Class<T> type) {
        String json = sharedPreferences.getString(type.getSimpleName(), null);
        return json == null ? null : JsonUtil.<T>fromJson(json, type);
    }
}
