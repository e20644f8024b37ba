/*
 * Shared singleton of UpdateHelper that adds no members of its own.
 */
package app.responsecache;

public final class ResponseCacheDefaults extends UpdateHelper {
    public static final ResponseCacheDefaults INSTANCE = new ResponseCacheDefaults();
}
