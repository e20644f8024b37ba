package util;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Map;

public final class JsonUtils {
    private static final Gson GSON = new Gson();
    public static final JsonParser JSON_PARSER = new JsonParser();

    private JsonUtils() {
    }

    public static String toJson(Object value) {
        return GSON.toJson(value);
    }

    public static JsonElement toJsonTree(Map<?, ?> map, Type keyType, Type valueType) {
        return GSON.toJsonTree(map, TypeToken.getParameterized(Map.class, keyType, valueType).getType());
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    public static <T> T fromJson(String json, TypeToken<T> typeToken) {
        return GSON.fromJson(json, typeToken.getType());
    }

    public static JsonElement getElement(JsonObject object, String key) {
        return object == null ? null : object.get(key);
    }

    private static JsonElement primitive(JsonObject object, String key) {
        JsonElement element = getElement(object, key);
        return element != null && element.isJsonPrimitive() ? element : null;
    }

    public static String getString(JsonObject object, String key, String defaultValue) {
        JsonElement element = primitive(object, key);
        return element == null ? defaultValue : element.getAsString();
    }

    public static String getJsonString(JsonObject object, String key, String defaultValue) {
        JsonElement element = getElement(object, key);
        if (element == null || element.isJsonNull()) {
            return defaultValue;
        }
        return element.isJsonPrimitive() ? element.getAsString() : element.toString();
    }

    public static int getInt(JsonObject object, String key, int defaultValue) {
        JsonElement element = primitive(object, key);
        return element == null ? defaultValue : element.getAsInt();
    }

    public static long getLong(JsonObject object, String key, long defaultValue) {
        JsonElement element = primitive(object, key);
        return element == null ? defaultValue : element.getAsLong();
    }

    public static double getDouble(JsonObject object, String key, double defaultValue) {
        JsonElement element = primitive(object, key);
        return element == null ? defaultValue : element.getAsDouble();
    }

    public static boolean getBoolean(JsonObject object, String key, boolean defaultValue) {
        JsonElement element = primitive(object, key);
        return element == null ? defaultValue : element.getAsBoolean();
    }
}
