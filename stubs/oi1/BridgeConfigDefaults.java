// Stand-in for the Kwai player kit's default config lookups: no remote config, so each answers the caller's default.
package oi1;

import java.lang.reflect.Type;

public final class BridgeConfigDefaults {
    public static Object getObjectValue(BridgeConfigMapImpl self, String name, Type type, Object defaultValue) {
        return defaultValue;
    }

    public static long getLongValue(BridgeConfigMapImpl self, String name, long defaultValue) {
        return defaultValue;
    }

    public static boolean getBooleanValue(BridgeConfigMapImpl self, String name, boolean defaultValue) {
        return defaultValue;
    }

    public static int getIntValue(BridgeConfigMapImpl self, String name, int defaultValue) {
        return defaultValue;
    }

    public static String getStringValue(BridgeConfigMapImpl self, String name, String defaultValue) {
        return defaultValue;
    }
}
