/*
 * Callback that receives a selected index as an int.
 */
package touch.events;

public interface IndexCallback {
    void onIndexSelected(int index);
}
