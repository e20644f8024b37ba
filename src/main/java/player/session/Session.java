package player.session;

/**
 * One playback session, the owner of a SessionQueue.
 */
public class Session {
}
