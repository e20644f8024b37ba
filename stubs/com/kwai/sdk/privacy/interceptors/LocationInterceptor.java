// Stands in for the Kwai privacy SDK's interceptor of location requests; it passes each request through to Android.
package com.kwai.sdk.privacy.interceptors;

import android.location.Criteria;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

public final class LocationInterceptor {

    public static void requestSingleUpdate(LocationManager manager, Criteria criteria, LocationListener listener, Looper looper) {
        manager.requestSingleUpdate(criteria, listener, looper);
    }

    public static void requestLocationUpdates(LocationManager manager, long minTime, float minDistance, Criteria criteria, LocationListener listener, Looper looper) {
        manager.requestLocationUpdates(minTime, minDistance, criteria, listener, looper);
    }
}
