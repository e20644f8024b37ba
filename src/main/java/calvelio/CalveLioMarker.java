/*
 * Empty marker interface that declares no methods for implementers.
 */
package calvelio;

public interface CalveLioMarker {
}
