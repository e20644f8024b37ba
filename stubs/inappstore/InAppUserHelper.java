// Stands in for the in-app push SDK's user helper: the current user's id from the provider of the config.
package inappstore;

import inapppush.InAppConfig;
import inapppush.InAppPushManager;

public final class InAppUserHelper {
    private InAppUserHelper() {
    }

    /** "" before init, or when the config has no user-id provider. */
    public static String getUserId() {
        InAppConfig config = InAppPushManager.getInstance().config;
        if (config == null || config.userIdProvider == null) {
            return "";
        }
        String id = config.userIdProvider.getCurrentUserId();
        return id != null ? id : "";
    }
}
