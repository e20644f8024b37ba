package feedlog;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Null-safe reads of the feed JSON that pages send with their feed logs: a missing object, key or
 * a value of another kind reads as null (false for booleans).
 */
public final class FeedLogHelper {
    private FeedLogHelper() {
    }

    public static JsonObject getObject(JsonObject object, String key) {
        JsonElement element = object == null ? null : object.get(key);
        return element != null && element.isJsonObject() ? element.getAsJsonObject() : null;
    }

    public static String getString(JsonObject object, String key) {
        JsonElement element = object == null ? null : object.get(key);
        return element != null && element.isJsonPrimitive() ? element.getAsString() : null;
    }

    public static boolean getBoolean(JsonObject object, String key) {
        JsonElement element = object == null ? null : object.get(key);
        return element != null && element.isJsonPrimitive() && element.getAsBoolean();
    }
}
