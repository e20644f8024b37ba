package app.common;

import java.util.Map;

import io.reactivex.Observable;

/**
 * Fetches the device statistics that a free-traffic activation sends with its params.
 */
public interface DeviceStatService {
    Observable<Map<String, Object>> fetchDeviceStat(Map<String, Object> params);
}
