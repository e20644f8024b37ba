package kgiconfig;

import java.util.List;

/**
 * Start-up settings of the KGI engine, one item per channel.
 */
public final class KgiSettings {
    public List<ChannelItem> channelConfigs;
}
