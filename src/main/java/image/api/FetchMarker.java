/*
 * Declares an empty interface that adds no methods to its implementers.
 */
package image.api;

public interface FetchMarker {
}
