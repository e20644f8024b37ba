package app.hybrid.bridge.model;

/** The host a page should use for a business. */
public class HostInfo {
    public String mHost;
    public String mScheme;
}
