package tabdelegate;

/**
 * Supplies the content of one atomic tab.
 */
public interface TabDelegate {
}
