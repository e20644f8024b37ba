package pageevent;

/**
 * Callbacks of a logged page.
 */
public interface PageCallback {
}
