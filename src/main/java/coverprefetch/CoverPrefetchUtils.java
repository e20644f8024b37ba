package coverprefetch;

/**
 * Patch key for the feed cover prefetch steps.
 */
public final class CoverPrefetchUtils {
}
