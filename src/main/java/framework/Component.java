package framework;

/**
 * A part of a page that controllers such as the panel controller are; its users call no member
 * of it directly.
 */
public interface Component {
}
