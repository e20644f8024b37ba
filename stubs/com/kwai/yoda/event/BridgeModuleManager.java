// Stand-in for the Yoda web-container SDK's bridge module manager: keeps the JSON that the page
// sent with its last call of each bridge command, so the host can read the page's result by name.
package com.kwai.yoda.event;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BridgeModuleManager {
    private static final BridgeModuleManager INSTANCE = new BridgeModuleManager();

    private final Map<String, JSONObject> mJsResults = new ConcurrentHashMap<>();

    public static BridgeModuleManager getInstance() {
        return INSTANCE;
    }

    // Called by the page's bridge for each call; params that are no JSON object are not kept.
    public void onInvoke(String command, String params) {
        if (command == null || params == null) {
            return;
        }
        try {
            mJsResults.put(command, new JSONObject(params));
        } catch (JSONException e) {
            // not a result object
        }
    }

    // Null when the page has sent nothing under this name.
    public JSONObject getJsResult(String command) {
        return command == null ? null : mJsResults.get(command);
    }
}
