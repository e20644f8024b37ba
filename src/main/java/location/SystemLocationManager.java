/*
 * Runs requests through the platform LocationManager, called through LocationInterceptor, with
 * fine-accuracy criteria. Normal starts use the "Normal" listener. Each timeout retry registers a
 * fresh "TimeOutRetry" listener and removes the previous one, so only one retry listener stays
 * stored. Results go through the listener, which disposes the timeout watcher, reports to the
 * dispatcher and releases a one-shot requester.
 */
package location;

import android.content.Context;
import android.location.Criteria;
import android.location.LocationManager;
import android.os.Looper;

import com.kwai.sdk.privacy.interceptors.LocationInterceptor;
import com.velbeno.plugin.tencent.map.LocationDispatcher;
import logging.LocationLogger;

public final class SystemLocationManager extends BaseLocationManager<SystemLocationListenerBase> {

    /**
     * Created once in init and reused by every restartLocation.
     */
    public volatile SystemLocationListener listener;

    /**
     * Holds only the newest retry listener; older ones are removed when it is replaced.
     */
    private volatile SystemLocationListener retryListener;

    public LocationManager locationManager;
    public Criteria criteria;

    public SystemLocationManager(RequesterApi requesterHost, LocationDispatcher dispatcher, Looper looper) {
        super(requesterHost, dispatcher, looper);
    }

    @Override
    public void init(Context context) {
        // init runs from the base constructor. These fields have no initializers, so values set
        // here are kept after super() returns.
        if (locationManager != null && listener != null) {
            return;
        }

        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        listener = new SystemLocationListener("Normal");

        criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_FINE);
    }

    @Override
    public void startLocation(boolean onceLocation, boolean noReGeoCode, SystemLocationListenerBase listener) {
        super.startLocation(onceLocation, noReGeoCode, listener);
        if (locationManager != null) {
            try {
                // noReGeoCode has no effect on this engine. One-shot requests ask for a single
                // update; otherwise updates come every 5000 ms with no minimum distance.
                if (onceLocation) {
                    LocationInterceptor.requestSingleUpdate(locationManager, criteria, listener, looper);
                } else {
                    LocationInterceptor.requestLocationUpdates(locationManager, 5000L, 0.0f, criteria, listener, looper);
                }
            } catch (Exception ignored) {
                // Only a log is written here. The requesting flag and the watcher set by the base
                // call remain, so the timeout can still retry.
                LocationLogger.error("KwaiSystemLocationManager", "system location start error");
            }
        }
    }

    @Override
    public String getSdkType() {
        return "system";
    }

    @Override
    public void retryLocation() {
        SystemLocationListener listener = new SystemLocationListener("TimeOutRetry");
        // The new listener is stored before the old one is removed, so stopLocation finds the
        // newest one.
        SystemLocationListener previous = retryListener;
        retryListener = listener;
        if (previous != null && locationManager != null) {
            locationManager.removeUpdates(previous);
        }
        // Parameters are read from the requester at retry time.
        startLocation(requesterHost.getRequestParam().isOnceLocation(), requesterHost.getRequestParam().isNoReGeoCode(), listener);
    }

    @Override
    public void restartLocation(boolean onceLocation, boolean noReGeoCode) {
        super.restartLocation(onceLocation, noReGeoCode);
        // The base call resets the retry counter first.
        startLocation(onceLocation, noReGeoCode, listener);
    }

    @Override
    public void stopLocation() {
        try {
            if (locationManager != null) {
                // The "Normal" listener and the latest "TimeOutRetry" listener are removed here.
                locationManager.removeUpdates(listener);
                // Read once into a local because the volatile field can change between the check
                // and the removal.
                SystemLocationListener retry = retryListener;
                if (retry != null) {
                    locationManager.removeUpdates(retry);
                    retryListener = null;
                }
            }
        } catch (Exception e) {
            LocationLogger.error("KwaiSystemLocationManager", "stopLocation error:" + e.getMessage());
        }
    }

    public final class SystemLocationListener extends SystemLocationListenerBase {

        public final String requestTag;

        public SystemLocationListener(String requestTag) {
            this.requestTag = requestTag;
        }

        @Override
        public void onLocateSuccess(LocationResult result) {
            LocationLogger.debug("KwaiSystemLocationManager", "SystemLocationListener - onLocateSuccess, mCurRequestTag = " + requestTag);
            cancelPendingRequest(requestTag);

            dispatcher.reportSuccess(getSdkType(), requestTag, result);

            releaseRequester();
        }

        @Override
        public void onLocateFailed(int errorCode, String errorMessage, String detail) {

            LocationLogger.debug("KwaiSystemLocationManager", "SystemLocationListener - onLocateFailed, mCurRequestTag = " + requestTag);
            cancelPendingRequest(requestTag);

            dispatcher.reportFailed(getSdkType(), requestTag, errorCode, errorMessage);

            releaseRequester();
        }

        @Override
        public void onLocateStatusUpdate(String provider, int statusCode, String statusMessage) {

            LocationLogger.debug("KwaiSystemLocationManager", "SystemLocationListener - onLocateStatusUpdate");
            dispatcher.reportStatus(getSdkType(), provider, statusCode, statusMessage);
        }
    }

}
