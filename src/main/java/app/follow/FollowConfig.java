/*
 * Holds follow settings in statics: maxUsers, set to 500 in the static block, a retryLimit of 7,
 * and a final empty ConfigHolder.
 */
package app.follow;

import org.jetbrains.annotations.NotNull;

public final class FollowConfig {
    public static int maxUsers;
    @NotNull
    public static final ConfigHolder defaults = new ConfigHolder();
    public static int retryLimit = 7;

    static {
        maxUsers = 500;
    }

    public static final class ConfigHolder {
        public ConfigHolder() {

        }
    }
}
