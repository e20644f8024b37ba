package eventsink;

/** Sends a named event with its data to a page. */
public interface EventSink {
    void send(String type, Object data);
}
