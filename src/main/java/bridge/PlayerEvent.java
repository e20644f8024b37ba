package bridge;

/**
 * An event a player reports to its listeners.
 */
public class PlayerEvent {
}
