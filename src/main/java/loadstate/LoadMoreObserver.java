package loadstate;

/**
 * Hears the load-more state of a list; a LoadMoreHelper holds its observers weakly.
 */
public interface LoadMoreObserver {
}
