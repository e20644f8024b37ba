package events;

/** An event sink that a bridge context registers under its own key; it sends the same way. */
public interface EventSinkWithSource {
    void sendEvent(String eventName, Object data);
}
