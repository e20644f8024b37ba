/*
 * Callback that receives the new int index when a tracked position changes.
 */
package app.jalratra;

public interface IndexListener {
    void onIndexChanged(int index);
}
