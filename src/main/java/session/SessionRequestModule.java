package session;

/**
 * Marks a route config as special.
 */
public interface SessionRequestModule {
}
