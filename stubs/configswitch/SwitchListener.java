// Stands in for the switch-config SDK's listener of one switch key.
package configswitch;

public interface SwitchListener {
    void onSwitchChanged(String key, SwitchValue value);

    void onSwitchKey(String key);
}
