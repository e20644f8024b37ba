/*
 * Marker type for video plugins; adds nothing beyond Availability.
 */
package app.base2;

public interface VideoEntry extends Availability {
}
