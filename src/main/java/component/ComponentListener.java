package component;

/**
 * Listens to a configurable component.
 */
public interface ComponentListener {
}
