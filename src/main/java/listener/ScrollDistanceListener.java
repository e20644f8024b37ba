package listener;

/**
 * Handler of the scroll distance of a slide page.
 */
public interface ScrollDistanceListener {
}
