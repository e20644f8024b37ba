package messageconfig;

import appcontext.AppContextHolder;
import network.NetworkStateProvider;
import util.NetworkUtils2;

/**
 * Names the network the device is on now (324294162): "wifi", "2g" to "5g", or "unknown".
 */
public class MessageConfigHost implements NetworkStateProvider {
    @Override
    public String getCurrentNetwork() {
        return NetworkUtils2.getNetworkTypeName(AppContextHolder.getContext());
    }
}
