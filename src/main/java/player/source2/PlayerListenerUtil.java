/*
 * Static entry points for adding and removing a PlayerListener on a given MultiSourcePlayer.
 */
package player.source2;

public final class PlayerListenerUtil {

    public static void addListener(PlayerListener listener, MultiSourcePlayer player) {
    }

    public static void removeListener(PlayerListener listener, MultiSourcePlayer player) {
    }

}
