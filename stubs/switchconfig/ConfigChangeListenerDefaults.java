// Stand-in for the default body of the switch-config SDK's ConfigChangeListener.onKeyChanged, which does nothing.
package switchconfig;

public final class ConfigChangeListenerDefaults {

    public static void onKeyChanged(ConfigChangeListener listener, String key) {
    }
}
