// Stands in for the Kwai push SDK's JSON object, over a Gson object.
package json;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Set;

public class JsonMap {
    private final JsonObject object;

    public JsonMap(JsonObject object) {
        this.object = object;
    }

    public Set<String> keySet() {
        return object.keySet();
    }

    public ConfigValue get(String key) {
        JsonElement element = object.get(key);
        return element == null ? null : new ConfigValue(element);
    }
}
