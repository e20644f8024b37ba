/*
 * Single-method callback that ItemClickListener calls to hide the panel after an item set to
 * auto-hide is clicked.
 */
package app.sharepanel;

public interface Dismissable {
    void dismiss();
}
