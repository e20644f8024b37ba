/*
 * A callback pair for an item's click and long-click events.
 */
package app.item;

public interface ItemActionCallback {
    void onClick();

    void onLongClick();
}
