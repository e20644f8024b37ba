// Stand-in for the default body of the config-center ConfigChangeListener.onConfigKeyChanged, which does nothing.
package configcenter;

public final class ConfigChangeListenerDefaults {
    public static void onConfigKeyChanged(ConfigChangeListener listener, String key) {
    }
}
