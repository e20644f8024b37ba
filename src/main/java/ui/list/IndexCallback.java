/*
 * Callback that receives the position of a selected index.
 */
package ui.list;

public interface IndexCallback {

    void onIndexSelected(int position);
}
