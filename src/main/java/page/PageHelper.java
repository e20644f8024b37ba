package page;

/**
 * Page-level helper slot of the web action bar; the bar keeps a reference only.
 */
public class PageHelper {
}
