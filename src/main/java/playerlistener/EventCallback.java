package playerlistener;

/** A listener of a player's events; the player keeps it until it is removed. */
public interface EventCallback {
}
