package channel;

public class ChannelResponse {
}
