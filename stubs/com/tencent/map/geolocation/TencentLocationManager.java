// Stands in for the Tencent location SDK's manager: there is no Tencent service here, so each request reports error 404.
package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Looper;

public class TencentLocationManager {
    public static final TencentLocationManager INSTANCE = new TencentLocationManager();

    public static void setUserAgreePrivacy(boolean agree) {
    }

    public static TencentLocationManager getInstance(Context context) {
        return INSTANCE;
    }

    public void setDeviceID(Context context, String deviceId) {
    }

    public int requestSingleFreshLocation(TencentLocationRequest request, TencentLocationListener listener, Looper looper) {
        listener.onLocationChanged(null, 404, "location service unavailable");
        return 0;
    }

    public int requestLocationUpdates(TencentLocationRequest request, TencentLocationListener listener, Looper looper) {
        listener.onLocationChanged(null, 404, "location service unavailable");
        return 0;
    }

    public void removeUpdates(TencentLocationListener listener) {
    }
}
