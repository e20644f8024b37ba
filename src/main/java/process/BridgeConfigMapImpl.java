package process;

import com.google.gson.Gson;

import java.util.Collections;

/**
 * Builds the params of a reported event: one key and its value as a JSON object string.
 */
public final class BridgeConfigMapImpl {
    private static final Gson GSON = new Gson();

    private BridgeConfigMapImpl() {
    }

    public static String of(String key, Object value) {
        return GSON.toJson(Collections.singletonMap(key, value));
    }
}
