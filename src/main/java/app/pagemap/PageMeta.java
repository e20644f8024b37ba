package app.pagemap;

/**
 * One entry of the page map: the canonical class name of the page a key opens.
 */
public final class PageMeta {
    public final String targetCanonicalName;

    public PageMeta(String targetCanonicalName) {
        this.targetCanonicalName = targetCanonicalName;
    }
}
