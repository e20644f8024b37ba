/*
 * Callback interface with no methods declared here; EMPTY is a shared anonymous instance.
 */
package app.preload3;

public interface PreloadCallback {
    PreloadCallback EMPTY = new PreloadCallback() {
    };
}
