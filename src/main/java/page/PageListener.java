package page;

/**
 * Listens to the pages of a pager.
 */
public interface PageListener {
}
