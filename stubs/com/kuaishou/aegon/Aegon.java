// Stands in for the Aegon network library's native entry points; no native engine runs here, so it keeps the settings it is given.
package com.kuaishou.aegon;

import java.util.HashMap;
import java.util.Map;

public final class Aegon {
    public static final Map<Integer, Long> boundNetworks = new HashMap<>();
    public static final Map<String, String> globalConfig = new HashMap<>();
    public static boolean loggingEnabled;
    public static NetworkStateHelper networkStateHelper;

    /**
     * Records the network handle for a transport; -1 means none is available.
     */
    public static synchronized void b(int transport, long networkHandle) {
        boundNetworks.put(transport, networkHandle);
    }

    public static synchronized void nativeSetGlobalConfig(String key, String value, boolean persist) {
        globalConfig.put(key, value);
    }

    public static synchronized void nativeSetLoggingCallback(long callback, boolean enabled) {
        loggingEnabled = enabled;
    }

    /** Whether the native Cronet engine is ready; none runs here. */
    public static boolean m() {
        return false;
    }

    // Whether the device has a global IPv6 address to reach servers with.
    public static boolean isIpv6Available() {
        return new com.kwai.framework.network.monitor.IPv6AddressMonitor().getAddress() != null;
    }
}
