/*
 * Callback contract with separate press and release notifications.
 */
package app.ui.touch;

public interface GestureCallback {
    void onPress();
    void onRelease();
}
