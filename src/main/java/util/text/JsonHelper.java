package util.text;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonHelper {
    private static final Gson GSON = new Gson();

    public static JSONObject toJsonObject(Object value) throws JSONException {
        if (value == null) {
            return null;
        }
        if (value instanceof JSONObject) {
            return (JSONObject) value;
        }
        return new JSONObject(value instanceof String ? (String) value : GSON.toJson(value));
    }
}
