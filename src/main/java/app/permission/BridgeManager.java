package app.permission;

import app.storage.Storage;
import app.velvara.AppEnvironment2;

import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

/**
 * Bridge permissions per biz, stored under "yoda_bridge_biz_permission": biz name to the
 * "namespace.command" entries it may call ("namespace.*" and "*" allow more).
 */
public final class BridgeManager {
    private static final BridgeManager INSTANCE = new BridgeManager();

    public boolean isAllowed(String bizName, String namespace, String command) {
        Storage storage = AppEnvironment2.INSTANCE.getStorage();
        Map<String, List<String>> permissions = storage == null ? null : storage.getObject(null, "yoda_bridge_biz_permission",
                new TypeToken<Map<String, List<String>>>() {}.getType(), null);
        List<String> allowed = permissions == null ? null : permissions.get(bizName);
        return allowed != null && (allowed.contains("*") || allowed.contains(namespace + ".*") || allowed.contains(namespace + "." + command));
    }

    public static final class Companion {
        public static BridgeManager getInstance() {
            return INSTANCE;
        }
    }
}
