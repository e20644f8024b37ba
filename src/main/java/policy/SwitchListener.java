package policy;

/**
 * Told when a privacy switch changes.
 */
public interface SwitchListener {
    void onSwitch(boolean enabled);
}
