/*
 * Notified with the new index when a selected index changes.
 */
package selretro;

public interface IndexCallback {
    void onIndexChanged(int index);
}
