/*
 * Single callback that receives the new visibility as a boolean.
 */
package ui.popup;

public interface PopupVisibilityListener {
    void onVisibilityChanged(boolean isVisible);
}
