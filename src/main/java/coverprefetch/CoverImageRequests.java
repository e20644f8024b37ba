package coverprefetch;

/**
 * Patch key for building the image requests of a feed cover.
 */
public final class CoverImageRequests {
}
