package gifsearch;

/**
 * Owner class of the GIF search bar click patch point.
 */
public final class InteractiveArea {
}
