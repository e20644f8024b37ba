package page;

/**
 * Describes the page a live JS bridge runs in.
 */
public class PageInfo {
}
