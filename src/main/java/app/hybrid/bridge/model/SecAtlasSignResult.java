package app.hybrid.bridge.model;

/** The signature of a page's data. */
public class SecAtlasSignResult {
    public int result;
    public String atlasSign;
}
