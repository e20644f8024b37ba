package json;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * JsonObject helpers.
 */
public final class JsonObjectUtils {
    /**
     * Copies every member of source into target; a member target already has is replaced.
     */
    public static void merge(JsonObject target, JsonObject source) {
        if (target == null || source == null) {
            return;
        }
        for (Map.Entry<String, JsonElement> entry : source.entrySet()) {
            target.add(entry.getKey(), entry.getValue());
        }
    }
}
