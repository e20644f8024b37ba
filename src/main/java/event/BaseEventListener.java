package event;

/**
 * A listener that the album page tells about its events.
 */
public interface BaseEventListener {
}
