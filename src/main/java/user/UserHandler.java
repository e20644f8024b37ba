package user;

/**
 * Handles the signed-in user for a tab host.
 */
public interface UserHandler {
}
