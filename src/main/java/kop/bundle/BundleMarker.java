/*
 * Declares an empty, instantiable marker type with no state or methods.
 */
package kop.bundle;

public class BundleMarker {
}
