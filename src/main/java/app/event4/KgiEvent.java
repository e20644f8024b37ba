package app.event4;

/**
 * An engine event sent over the engine event bus.
 */
public interface KgiEvent {
}
