/*
 * Static helper whose attachListener accepts a controller and registry and performs no action.
 */
package app.jalratra;

import weltalia.WeltaLiaRegistry;

public final class PlayerHelper {
    public static void attachListener(JalraTraFeedController controller, WeltaLiaRegistry registry) {
    }
}
