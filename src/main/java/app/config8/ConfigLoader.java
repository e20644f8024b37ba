/*
 * Parses JSON with Gson into one static string map when the class loads.
 */
package app.config8;

import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public class ConfigLoader {
    /**
     * The anonymous TypeToken subclass keeps the generic map type that erasure would otherwise
     * lose.
     */
    public static final Map<String, String> values = new Gson().fromJson(
            "",
            new TypeToken<Map<String, String>>(){}.getType()
    );
}
