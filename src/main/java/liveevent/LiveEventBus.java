package liveevent;

/**
 * The event bus of a live connection.
 */
public final class LiveEventBus {
    /**
     * The state of the live connection.
     */
    public static final class ConnectionStatus {
    }
}
