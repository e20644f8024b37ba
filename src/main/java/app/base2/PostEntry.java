/*
 * Marker type for post plugins; adds nothing beyond Availability.
 */
package app.base2;

public interface PostEntry extends Availability {
}
