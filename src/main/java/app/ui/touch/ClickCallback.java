/*
 * Callback contract with a single no-argument click notification.
 */
package app.ui.touch;

public interface ClickCallback {
    void onClick();
}
