package json;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Map;

import kotlin.jvm.functions.Function2;

public final class JsonUtils {
    public static final Gson gson = new Gson();

    public static String toJson(Object value) {
        return gson.toJson(value);
    }

    public static <T> T parseWithType(String json, Type type) {
        return gson.fromJson(json, type);
    }

    public static <T> T parseAs(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    /** A map as a JSON tree, its keys and values written as the given types. */
    public static JsonElement toJsonTree(Object map, Type keyType, Type valueType) {
        return gson.toJsonTree(map, TypeToken.getParameterized(java.util.Map.class, keyType, valueType).getType());
    }

    public static void forEachEntry(JsonObject object, Function2<String, JsonElement, ?> action) {
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            action.invoke(entry.getKey(), entry.getValue());
        }
    }
}
