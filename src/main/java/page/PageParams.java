package page;

/**
 * The params a detail page was opened with.
 */
public class PageParams {
}
