package control;

/**
 * Controls a tree of tabs.
 */
public interface TabStyle {
}
