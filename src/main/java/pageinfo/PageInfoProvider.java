package pageinfo;

/**
 * Gives the logs the page info of a slide page.
 */
public interface PageInfoProvider {
}
