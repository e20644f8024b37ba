// Stands in for the KRN SDK's JSON-to-Bundle converter used for launch options.
package bundleconvert;

import android.os.Bundle;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Map;

public final class BundleConverter {
    private BundleConverter() {
    }

    /** Strings, booleans and numbers keep their type, objects become nested bundles and arrays lists. */
    public static Bundle toBundle(JsonObject json) {
        Bundle bundle = new Bundle();
        if (json == null) {
            return bundle;
        }
        for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
            JsonElement value = entry.getValue();
            String key = entry.getKey();
            if (value == null || value.isJsonNull()) {
                bundle.putString(key, null);
            } else if (value.isJsonObject()) {
                bundle.putBundle(key, toBundle(value.getAsJsonObject()));
            } else if (value.isJsonArray()) {
                bundle.putSerializable(key, toList(value.getAsJsonArray()));
            } else {
                JsonPrimitive primitive = value.getAsJsonPrimitive();
                if (primitive.isBoolean()) {
                    bundle.putBoolean(key, primitive.getAsBoolean());
                } else if (primitive.isNumber()) {
                    bundle.putDouble(key, primitive.getAsDouble());
                } else {
                    bundle.putString(key, primitive.getAsString());
                }
            }
        }
        return bundle;
    }

    private static ArrayList<Object> toList(JsonArray array) {
        ArrayList<Object> list = new ArrayList<>();
        for (JsonElement element : array) {
            if (element == null || element.isJsonNull()) {
                list.add(null);
            } else if (element.isJsonPrimitive()) {
                JsonPrimitive primitive = element.getAsJsonPrimitive();
                list.add(primitive.isBoolean() ? (Object) primitive.getAsBoolean()
                        : primitive.isNumber() ? (Object) primitive.getAsDouble() : primitive.getAsString());
            } else {
                list.add(element.toString());
            }
        }
        return list;
    }
}
