/*
 * Single callback passed true or false whenever visibility changes.
 */
package app.bridge3;

public interface VisibilityListener {
    void onVisibilityChanged(boolean visible);
}
