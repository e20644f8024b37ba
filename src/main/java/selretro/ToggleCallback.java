/*
 * Notified with the new enabled state when a toggle changes.
 */
package selretro;

public interface ToggleCallback {
    void onToggled(boolean enabled);
}
