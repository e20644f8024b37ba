package eventsource;

public interface EventSource {
    boolean isEnabled();
}
