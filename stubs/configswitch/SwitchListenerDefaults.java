// Stands in for the switch-config SDK's default bodies of SwitchListener.
package configswitch;

public final class SwitchListenerDefaults {
    private SwitchListenerDefaults() {
    }

    public static void onSwitchKey(SwitchListener listener, String key) {
        // By default a listener only cares about changed values, not about the key alone.
    }
}
