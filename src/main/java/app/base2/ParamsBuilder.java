package app.base2;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

/**
 * Collects log parameters as the fields of one JSON object.
 */
public class ParamsBuilder {
    public static final Gson GSON = new Gson();

    public final JsonObject params = new JsonObject();

    public static ParamsBuilder create() {
        return new ParamsBuilder();
    }

    public static ParamsBuilder newBuilder() {
        return new ParamsBuilder();
    }

    public void put(String key, Object value) {
        params.add(key, GSON.toJsonTree(value));
    }

    public ParamsBuilder putString(String key, String value) {
        params.addProperty(key, value);
        return this;
    }

    public void putNumber(String key, Number value) {
        params.addProperty(key, value);
    }

    public void putInt(String key, int value) {
        params.addProperty(key, value);
    }

    public String build() {
        return params.toString();
    }

    public String toJsonString() {
        return params.toString();
    }
}
