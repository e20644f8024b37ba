package util;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class JsonObjectUtils {

    public static String getString(JsonObject object, String key, String defaultValue) {
        JsonElement value = object.get(key);
        return value != null && value.isJsonPrimitive() ? value.getAsString() : defaultValue;
    }

    public static boolean has(JsonObject object, String key) {
        return object.has(key);
    }

    public static int getInt(JsonObject object, String key, int defaultValue) {
        JsonElement value = object.get(key);
        return value != null && value.isJsonPrimitive() ? value.getAsInt() : defaultValue;
    }

    public static long getLong(JsonObject object, String key, long defaultValue) {
        JsonElement value = object.get(key);
        return value != null && value.isJsonPrimitive() ? value.getAsLong() : defaultValue;
    }

    public static double getDouble(JsonObject object, String key, double defaultValue) {
        JsonElement value = object.get(key);
        return value != null && value.isJsonPrimitive() ? value.getAsDouble() : defaultValue;
    }
}
