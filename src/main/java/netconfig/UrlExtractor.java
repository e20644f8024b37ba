package netconfig;

/**
 * The client config's URL settings; the extractor factory turns them into a request config.
 */
public class UrlExtractor {
}
