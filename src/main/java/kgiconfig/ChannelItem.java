package kgiconfig;

/**
 * Start-up settings of one channel.
 */
public final class ChannelItem {
    public int channelId;
    public int intervalSecondRequestAsync;

    public ChannelItem(int channelId) {
        this.channelId = channelId;
    }
}
