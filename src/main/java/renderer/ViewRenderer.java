package renderer;

/**
 * Renders one config's view; made by a view factory.
 */
public interface ViewRenderer {
}
