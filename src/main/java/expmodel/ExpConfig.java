package expmodel;

import netconfig.NetworkExpConfig;

/**
 * A loaded experiment config; it carries the network experiment values.
 */
public class ExpConfig {
    private NetworkExpConfig networkExpConfig;

    public NetworkExpConfig getNetworkExpConfig() {
        return networkExpConfig;
    }
}
