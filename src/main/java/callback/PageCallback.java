package callback;

/**
 * Callbacks of a page.
 */
public interface PageCallback {

    interface Listener {
    }
}
