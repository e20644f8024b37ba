/*
 * Empty marker type accepted by MapDelegate.removeFeature and setFeatureZIndex.
 */
package app.map.api;

public interface MapFeature {
}
