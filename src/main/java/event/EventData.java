package event;

/**
 * Data sent along with a context event.
 */
public class EventData {
}
