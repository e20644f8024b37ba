// Stands in for the player kit's plugin holder: whether its plugins were set up, and the log it writes to.
package plugins;

import options.GeneralOptions;

public final class PlayerKitPlugins {
    public static boolean initialized;
    private static final GeneralOptions playerKitLog = new GeneralOptions();

    public static GeneralOptions getPlayerKitLog() {
        return playerKitLog;
    }
}
