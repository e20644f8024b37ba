// Stand-in for the Kwai switch-config SDK's default method bodies of ConfigListener: a key back at its default needs no action.
package configcenter;

public final class ConfigDefaults {

    public static void applyDefault(ConfigListener listener, String key) {
    }
}
