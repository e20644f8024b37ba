// Stand-in for the Kwai device persona SDK's map helpers.
package com.kwai.video.devicepersona.util;

import java.util.HashMap;
import java.util.Map;

public class DevicePersonaUtil {
    // Follows a dotted path through nested maps; null when a step is missing or not a map.
    @SuppressWarnings("unchecked")
    public static Map<String, Object> getMapMap(Map<String, Object> map, String path) {
        Object current = map;
        for (String key : path.split("\\.")) {
            if (!(current instanceof Map)) {
                return null;
            }
            current = ((Map<String, Object>) current).get(key);
        }
        return current instanceof Map ? (Map<String, Object>) current : null;
    }

    // Copies nested maps too, so the copy can be changed without touching the source.
    @SuppressWarnings("unchecked")
    public static Map<String, Object> copyTestMap(Map<String, Object> map) {
        Map<String, Object> copy = new HashMap<>();
        if (map == null) {
            return copy;
        }
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            Object value = entry.getValue();
            copy.put(entry.getKey(), value instanceof Map ? copyTestMap((Map<String, Object>) value) : value);
        }
        return copy;
    }
}
