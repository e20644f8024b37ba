/*
 * Callback that receives the index of a selected item.
 */
package app.views;

public interface IndexCallback {
    void onIndexSelected(int index);
}
