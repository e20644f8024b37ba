// Stands in for the Kwai push SDK's JSON value, over a Gson element.
package json;

import com.google.gson.JsonElement;

public class ConfigValue {
    private final JsonElement element;

    public ConfigValue(JsonElement element) {
        this.element = element;
    }

    public boolean isObject() {
        return element.isJsonObject();
    }

    public JsonMap asObject() {
        return new JsonMap(element.getAsJsonObject());
    }

    public long asLong() {
        return element.getAsLong();
    }

    public int asInt() {
        return element.getAsInt();
    }

    public String asString() {
        return element.getAsString();
    }
}
