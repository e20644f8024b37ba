package control;

/**
 * Handles the actions sent down a tree of tabs.
 */
public interface TabDecor {
}
