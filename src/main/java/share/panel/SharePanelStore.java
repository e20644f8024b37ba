package share.panel;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

import panel.PanelConfig;

import util.JsonUtils;

/**
 * The stored panel configs by sub-business: saved ones become the fallback init of that sub-business.
 */
public final class SharePanelStore {
    public final void save(String json, String subBiz) {
        PanelConfig config = JsonUtils.fromJson(json, PanelConfig.class);
        if (config != null) {
            ShareSdk.INSTANCE.getDefaultShareInit().put(subBiz, config);
        }
    }

    public final void load(String json, String prefix) {
        if (json == null || json.isEmpty()) {
            return;
        }
        JsonObject stored = new JsonParser().parse(json).getAsJsonObject();
        for (Map.Entry<String, JsonElement> entry : stored.entrySet()) {
            save(entry.getValue().toString(), prefix + entry.getKey());
        }
    }

    public final void batchShareId() {
        // the share ids of the backup come with the share-any answers; nothing is fetched ahead
    }
}
