package json;

import com.google.gson.JsonObject;

/**
 * A JSON object built up key by key; toString gives its JSON text.
 */
public class JsonNode {
    public final JsonObject object = new JsonObject();

    public JsonNode putString(String key, String value) {
        object.addProperty(key, value);
        return this;
    }

    public JsonNode putNode(String key, JsonNode node) {
        object.add(key, node.object);
        return this;
    }

    @Override
    public String toString() {
        return object.toString();
    }
}
