package jsonutil;

import com.google.gson.JsonObject;

/**
 * A flat JSON object of string values; toString gives its JSON text.
 */
public class JsonMessage {
    private final JsonObject json = new JsonObject();

    public JsonMessage put(String key, String value) {
        json.addProperty(key, value);
        return this;
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
