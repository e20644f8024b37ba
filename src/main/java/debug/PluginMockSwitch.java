package debug;

/**
 * Debug switch that makes plugin loads fail as if the plugin were missing; off unless a debug build turns it on.
 */
public final class PluginMockSwitch {
    private static volatile boolean sEnabled;

    public static boolean isEnabled() {
        return sEnabled;
    }
}
