package network;

import com.velbeno.utility.NetworkUtilsCached;

public final class NetworkTypeHelper {
    /**
     * The network type handed to the player's adaptive bitrate: 1 on Wi-Fi, 2 on another
     * network, 0 without one.
     */
    public static int getAdaptiveNetworkType() {
        if (NetworkUtilsCached.isWifiConnected()) {
            return 1;
        }
        return NetworkUtilsCached.isNetworkConnected() ? 2 : 0;
    }
}
