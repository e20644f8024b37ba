// Stands in for the React Native fork's meta disk cache: m is its size, set from the KRN config.
package com.facebook.react.modules.diskcache;

public final class MetaDiskCache {
    public static int m;

    private MetaDiskCache() {
    }
}
