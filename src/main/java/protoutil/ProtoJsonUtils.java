package protoutil;

import com.google.gson.JsonObject;

import app.data.gson.GsonConfig;

public final class ProtoJsonUtils {
    /**
     * The message's fields as a JSON object, one member per set field.
     */
    public static JsonObject toJsonObject(Object message) {
        return GsonConfig.GSON.toJsonTree(message).getAsJsonObject();
    }
}
