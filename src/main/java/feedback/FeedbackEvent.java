package feedback;

/**
 * A feedback of the given type on a channel and sub channel.
 */
public class FeedbackEvent {
    public final String type;
    public final int channelId;
    public final int subChannelId;

    public FeedbackEvent(String type, int channelId, int subChannelId) {
        this.type = type;
        this.channelId = channelId;
        this.subChannelId = subChannelId;
    }
}
