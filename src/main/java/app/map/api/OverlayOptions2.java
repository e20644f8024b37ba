/*
 * Empty base type for the overlay option builders passed to MapDelegate.addOverlay.
 */
package app.map.api;

public interface OverlayOptions2 {
}
