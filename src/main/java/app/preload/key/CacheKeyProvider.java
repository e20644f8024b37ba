/*
 * Declares an interface whose single method supplies a key as a string.
 */
package app.preload.key;

public interface CacheKeyProvider {
    String getKey();
}
