package com.velbeno.image.network;

import java.util.HashMap;
import java.util.Map;

/**
 * Timings and size of one image download; times are elapsedRealtime millis.
 */
public class ImageHttpStatistics {
    public int mByteSize;
    public long mMillisSubmit;
    public long mMillisFetched;

    public Map<String, String> saveToMap() {
        Map<String, String> map = new HashMap<>();
        map.put("byte_size", String.valueOf(mByteSize));
        map.put("submit_time", String.valueOf(mMillisSubmit));
        map.put("fetch_time", String.valueOf(mMillisFetched));
        // Only a finished fetch has a download duration.
        if (mMillisFetched > 0) {
            map.put("total_time", String.valueOf(mMillisFetched - mMillisSubmit));
        }
        return map;
    }
}
