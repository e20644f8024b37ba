package params;

/**
 * Params of a logged page.
 */
public class PageParams {
}
