package jsontree;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** A JSON object built field by field; toString gives its JSON text. */
public class JsonRecord {
    public final JsonObject object = new JsonObject();

    public JsonRecord put(String key, JsonElement value) {
        object.add(key, value);
        return this;
    }

    public JsonRecord put(String key, String value) {
        object.addProperty(key, value);
        return this;
    }

    public JsonRecord putNumber(String key, Number value) {
        object.addProperty(key, value);
        return this;
    }

    @Override
    public String toString() {
        return object.toString();
    }
}
