package netconfig;

/**
 * Turns the client config's URL settings into the request config a client's requests are built with.
 */
public class ExtractorFactory {
    public RequestConfig create(UrlExtractor extractor) {
        return new RequestConfig();
    }
}
