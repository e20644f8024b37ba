package feedback;

import app.event4.KgiEvent;

/**
 * A feedback of the given type on a channel and sub channel.
 */
public class FeedbackEvent implements KgiEvent {
    public final String type;
    public final int channelId;
    public final int subChannelId;

    public FeedbackEvent(String type, int channelId, int subChannelId) {
        this.type = type;
        this.channelId = channelId;
        this.subChannelId = subChannelId;
    }
}
