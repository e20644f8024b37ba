/*
 * Callback that receives a toggled boolean's new value, followed by its old value.
 */
package app.ad.callback;

public interface ToggleCallback {
    void onToggle(boolean newValue, boolean oldValue);
}
