// Stands in for the KRN SDK's event bridge type cache switches.
package com.kuaishou.krn.utils;

public final class KrnEventBridgeTypeCache {
    public static volatile boolean enabled;
    public static volatile int maxSize;

    private KrnEventBridgeTypeCache() {
    }
}
