// Stands in for the React Native fork's public JavaOnlyMap(Map) constructor: served RN builds a JavaOnlyMap from
// keys and values only (JavaOnlyMap.of), so the map's entries are handed to it that way.
package com.facebook.react.bridge;

import java.util.Map;

public final class JavaOnlyMapAccess {
    private JavaOnlyMapAccess() {
    }

    public static JavaOnlyMap from(Map<?, ?> map) {
        Object[] keysAndValues = new Object[map.size() * 2];
        int i = 0;
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            keysAndValues[i++] = entry.getKey();
            keysAndValues[i++] = entry.getValue();
        }
        return JavaOnlyMap.of(keysAndValues);
    }
}
