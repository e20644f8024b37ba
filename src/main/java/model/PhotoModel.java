package model;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Builds the JSON params of a log or an exception report, one key at a time.
 */
public class PhotoModel {
    private static final Gson GSON = new Gson();

    private final JsonObject json = new JsonObject();

    public static PhotoModel create() {
        return new PhotoModel();
    }

    public PhotoModel putString(String key, String value) {
        json.addProperty(key, value);
        return this;
    }

    public PhotoModel addString(String key, String value) {
        return putString(key, value);
    }

    public PhotoModel addBoolean(String key, boolean value) {
        json.addProperty(key, value);
        return this;
    }

    public PhotoModel addLong(String key, long value) {
        json.addProperty(key, value);
        return this;
    }

    public PhotoModel add(String key, Object value) {
        json.add(key, GSON.toJsonTree(value));
        return this;
    }

    public PhotoModel putJson(String key, JsonElement value) {
        json.add(key, value);
        return this;
    }

    public PhotoModel merge(JsonObject other) {
        for (Map.Entry<String, JsonElement> entry : other.entrySet()) {
            json.add(entry.getKey(), entry.getValue());
        }
        return this;
    }

    /** Adds every entry of params; null adds nothing. */
    public PhotoModel addParams(JsonObject params) {
        return params == null ? this : merge(params);
    }

    public JsonObject build() {
        return json;
    }

    public String asString() {
        return json.toString();
    }
}
