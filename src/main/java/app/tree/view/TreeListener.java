/*
 * Change callbacks with empty bodies, so a subclass overrides only the ones it needs.
 */
package app.tree.view;

public abstract class TreeListener {

    public void onChanged() {
    }

    public void onChangedAt(int index) {
    }
}
