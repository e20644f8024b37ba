package events;

/** Sends a named event with its data to the pages of a bridge context. */
public interface EventSink {
    void sendEvent(String eventName, Object data);
}
