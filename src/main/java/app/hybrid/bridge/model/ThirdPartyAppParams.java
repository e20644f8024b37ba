package app.hybrid.bridge.model;

/** The third-party app a page asks about: the url of its package. */
public class ThirdPartyAppParams {
    public String url;
}
