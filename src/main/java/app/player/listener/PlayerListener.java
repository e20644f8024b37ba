package app.player.listener;

/**
 * Receives the events of a player control.
 */
public interface PlayerListener {
}
