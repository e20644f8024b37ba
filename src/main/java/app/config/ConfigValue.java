package app.config;

import java.lang.reflect.Type;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

public class ConfigValue {
    private static final Gson GSON = new Gson();

    private final JsonElement mValue;

    public ConfigValue(JsonElement value) {
        mValue = value;
    }

    public JsonElement getValue() {
        return mValue;
    }

    public boolean getBooleanValue(boolean defaultValue) {
        return getValue(Boolean.class, defaultValue);
    }

    public <T> T getValue(Type type, T defaultValue) {
        if (mValue == null || mValue.isJsonNull()) {
            return defaultValue;
        }
        T value = GSON.fromJson(mValue, type);
        return value != null ? value : defaultValue;
    }
}
