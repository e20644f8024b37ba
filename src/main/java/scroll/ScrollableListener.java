package scroll;

/**
 * Handler told whether a slide page may scroll.
 */
public interface ScrollableListener {
}
