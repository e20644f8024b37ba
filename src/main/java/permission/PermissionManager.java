package permission;

import android.content.SharedPreferences;

import json.JsonUtil;

/**
 * The user's privacy choices, by scope (such as "location") and business: a business may use a
 * scope unless the user has turned it off.
 */
public final class PermissionManager {
    private static final PermissionManager INSTANCE = new PermissionManager();

    private final SharedPreferences preferences = JsonUtil.getPreferences("PermissionManager");

    private PermissionManager() {
    }

    public static PermissionManager getInstance() {
        return INSTANCE;
    }

    public boolean isAllowed(String scope, String biz) {
        return preferences.getBoolean(scope + "_" + biz, true);
    }
}
