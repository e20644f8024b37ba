/*
 * Merges one key/value pair into a JSON map held in bridge local storage. It receives the current
 * stored value as a callback result and parses it into a string map. It adds or overwrites mapKey
 * with mapValue, then writes the JSON back to the melderio namespace under PostDetailInfoKey in
 * memory. Errors from the bridge and from parsing are only logged.
 */
package app.melderio.player;

import android.os.Bundle;

import com.google.gson.Gson;
import com.kwai.bridge.BridgeCenter;
import com.kwai.robust.PatchProxy;
import com.velbeno.utility.KLogger;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

import app.bridge6.ResultCallback;

import app.data.gson.GsonConfig;

import app.hybrid.bridge.ToolBridge;

import com.google.gson.reflect.TypeToken;

public final class PostDetailInfoSaver implements ResultCallback<Object> {
    /**
     * INSTANCE carries null for both key and value, so onSuccess on it would store a null key
     * mapped to null.
     */
    public static final PostDetailInfoSaver INSTANCE = new PostDetailInfoSaver(null, null);
    public final String mapKey;
    public final String mapValue;

    public PostDetailInfoSaver(String mapKey, String mapValue) {
        this.mapKey = mapKey;
        this.mapValue = mapValue;
    }

    @Override
    public void onError(int result, @Nullable String msg, @Nullable Bundle data) {
        if (PatchProxy.applyVoidIntObjectObject(PostDetailInfoSaver.class, "1", this, result, msg, data)) {
            return;
        }
        KLogger.b("MeldeRioPlayerLocalStorageUtils", "invoke ToolBridgeModule.getLocalStorage error, " + result + " " + msg);
    }

    @Override
    public void onSuccess(@Nullable Object data) {
        if (PatchProxy.applyVoidOneRefs(data, this, PostDetailInfoSaver.class, "2")) {
            return;
        }
        Map infoMap = (Map) data;
        String value;
        // A null result, or one with no "value" entry, is treated as an empty string.
        if (infoMap == null || (value = (String) infoMap.get("value")) == null) {
            value = "";
        }
        try {
            Gson gson = GsonConfig.GSON;
            // Gson returns null for empty input, so "" leads to a fresh LinkedHashMap. For
            // example, stored {"a":"1"} with key b and value 2 is saved as {"a":"1","b":"2"}.
            Map storedMap = (Map) gson.fromJson(value, new StringMapTypeToken().getType());
            Map newInfoMap = (storedMap == null || storedMap.isEmpty()) ? new LinkedHashMap() : storedMap;
            newInfoMap.put(this.mapKey, this.mapValue);
            ToolBridge toolBridge = BridgeCenter.getBridgeModule(ToolBridge.class);
            // If no ToolBridge module is registered, the merged map is dropped without being
            // saved.
            if (toolBridge != null) {
                toolBridge.setLocalStorage(null, "melderio", "PostDetailInfoKey", gson.toJson(newInfoMap), "memory", null);
            }
        } catch (Exception e) {
            KLogger.b("MeldeRioPlayerLocalStorageUtils", "savePostDetailInfo error, " + e.getMessage());
        }
    }

    public static final class StringMapTypeToken extends TypeToken<Map<String, String>> {
    }
}
