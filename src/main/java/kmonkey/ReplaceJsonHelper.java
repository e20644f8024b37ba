package kmonkey;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import appcontext.AppContextHolder;

/**
 * Reads the local JSON files that debug and test builds use to replace parts of a server config.
 * They sit in the app's external files folder "kmonkey".
 */
public final class ReplaceJsonHelper {
    public static final ReplaceJsonHelper instance = new ReplaceJsonHelper();

    private ReplaceJsonHelper() {
    }

    /**
     * The local debug switches, switch name to value, from the file "debugSwitches.json" (a JSON
     * object); empty when there is no such file or it does not parse.
     */
    public static Map<String, Object> getDebugSwitches() {
        Map<String, Object> switches = new HashMap<>();
        String text = readJsonFile("debugSwitches.json");
        if (text == null) {
            return switches;
        }
        try {
            JSONObject json = new JSONObject(text);
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                switches.put(key, json.get(key));
            }
        } catch (JSONException e) {
            switches.clear();
        }
        return switches;
    }

    /**
     * A JSON object whose members are objects, as a map of member name to object; members that
     * are not objects are left out.
     */
    public static Map<String, JSONObject> toJsonMap(String json) throws JSONException {
        Map<String, JSONObject> map = new HashMap<>();
        if (json == null || json.isEmpty()) {
            return map;
        }
        JSONObject root = new JSONObject(json);
        Iterator<String> keys = root.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            JSONObject value = root.optJSONObject(key);
            if (value != null) {
                map.put(key, value);
            }
        }
        return map;
    }

    /** The file's text, or null when there is no such file or it can't be read. */
    public static String readJsonFile(String fileName) {
        Context context = AppContextHolder.getContext();
        File dir = context == null ? null : context.getExternalFilesDir("kmonkey");
        if (dir == null) {
            return null;
        }
        File file = new File(dir, fileName);
        if (!file.isFile()) {
            return null;
        }
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }
}
