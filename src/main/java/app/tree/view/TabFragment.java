package app.tree.view;

/**
 * A fragment that shows the content of an atomic tab.
 */
public interface TabFragment {
}
