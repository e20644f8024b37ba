/*
 * Single-method callback invoked when something is shown.
 */
package lifecycle2;

public interface ShowListener {
    void onShow();
}
