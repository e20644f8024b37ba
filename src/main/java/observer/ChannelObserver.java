package observer;

public interface ChannelObserver {
}
