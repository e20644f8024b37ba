package pageevent;

/**
 * Listens to the events of a logged page.
 */
public interface PageListener {
}
