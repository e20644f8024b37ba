package prefetcher;

/** Tells whether a warmed-up resource is already in the local cache. */
public interface ResourceManager {
    boolean isCached(String url);
}
