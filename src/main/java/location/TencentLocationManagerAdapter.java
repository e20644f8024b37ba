/*
 * Runs requests through the Tencent location SDK singleton, identifying the device by the process
 * session id. One request object is shared by all starts, and its level is rewritten on each
 * start. Normal starts use the "Normal" listener, and each timeout retry registers a fresh
 * "TimeOutRetry" listener after removing the previous one. Listener results dispose the timeout
 * watcher, go to the dispatcher under the listener's tag, and release a one-shot requester.
 */
package location;

import android.content.Context;
import android.os.Looper;

import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.velbeno.plugin.tencent.map.LocationDispatcher;
import logging.LocationLogger;

public final class TencentLocationManagerAdapter extends BaseLocationManager<TencentLocationListenerBase> {

    /**
     * Created in init and reused by every restartLocation.
     */
    public volatile TencentLocationListener listener;
    public TencentLocationManager tencentManager;
    public TencentLocationRequest request;
    /**
     * Holds only the newest retry listener; older ones are removed when it is replaced.
     */
    private volatile TencentLocationListener retryListener;


    public TencentLocationManagerAdapter(RequesterApi requesterHost,
                                         LocationDispatcher dispatcher, Looper looper) {
        super(requesterHost, dispatcher, looper);
    }

    @Override
    public void init(Context context) {
        // init has no early return. It runs once per adapter, from the base constructor.
        TencentLocationManager.setUserAgreePrivacy(true);

        tencentManager = TencentLocationManager.getInstance(context);
        // The shared session id serves as the device id, so every adapter in the process reports
        // the same one.
        tencentManager.setDeviceID(context, LocationSessionHelper.SessionHolder.instance.sessionId);

        // Level 3 and a 5000 ms interval are the starting values; startLocation can lower the
        // level for a single call.
        request = TencentLocationRequest.create()
                .setRequestLevel(3)
                .setInterval(5000L)
                .setAllowGPS(true);

        listener = new TencentLocationListener("Normal");

        LocationLogger.debug("KwaiTencentLocationManager", "init tencent loc sdk");
    }

    @Override
    public void startLocation(boolean onceLocation, boolean noReGeoCode, TencentLocationListenerBase listener) {
        super.startLocation(onceLocation, noReGeoCode, listener);
        // The start is skipped when no looper was given, although the base call has already armed
        // the timeout.
        if (this.looper != null) {
            if (noReGeoCode) {
                // Level 0 skips address lookup for noReGeoCode requests. Other starts set level 3
                // again, because the request object persists between starts.
                request.setRequestLevel(0);
            } else {
                request.setRequestLevel(3);
            }

            if (onceLocation) {
                tencentManager.requestSingleFreshLocation(request, listener, this.looper);
            } else {
                tencentManager.requestLocationUpdates(request, listener, this.looper);
            }
        }
    }

    @Override
    public String getSdkType() {
        return "tencent";
    }

    @Override
    public void retryLocation() {
        TencentLocationListener listener = new TencentLocationListener("TimeOutRetry");
        // Swapping before removal lets stopLocation find the newest retry listener.
        TencentLocationListener previous = retryListener;
        retryListener = listener;
        if (previous != null && tencentManager != null) {
            tencentManager.removeUpdates(previous);
        }
        // Parameters are read from the requester at retry time.
        startLocation(requesterHost.getRequestParam().isOnceLocation(), requesterHost.getRequestParam().isNoReGeoCode(), listener);
    }

    @Override
    public void restartLocation(boolean onceLocation, boolean noReGeoCode) {
        super.restartLocation(onceLocation, noReGeoCode);
        startLocation(onceLocation, noReGeoCode, listener);
    }

    @Override
    public void stopLocation() {
        try {
            if (tencentManager != null) {
                // The "Normal" listener and the latest "TimeOutRetry" listener are removed here.
                tencentManager.removeUpdates(listener);
                TencentLocationListener retry = retryListener;
                if (retry != null) {
                    // Cleared before removal, so a failing removeUpdates still leaves no stale
                    // listener stored.
                    retryListener = null;
                    tencentManager.removeUpdates(retry);
                }
            }
        } catch (Exception e) {
            LocationLogger.error("KwaiTencentLocationManager", "stopLocation error:" + e.getMessage());
        }
    }

    public class TencentLocationListener extends TencentLocationListenerBase {

        public final String requestTag;

        public TencentLocationListener(String requestTag) {
            this.requestTag = requestTag;
        }

        @Override
        public void onLocateSuccess(LocationResult result) {
            LocationLogger.debug("KwaiTencentLocationManager", "MTencentLocListener - onLocateSuccess, mCurRequestTag = " + requestTag);
            // The watcher is disposed before reporting, so it cannot retry after this success.
            cancelPendingRequest(requestTag);
            dispatcher.reportSuccess(getSdkType(), requestTag, result);
            releaseRequester();
        }

        @Override
        public void onLocateFailed(int errorCode, String errorMessage, String detail) {

            LocationLogger.error("KwaiTencentLocationManager", "MTencentLocListener - onLocateFailed, mCurRequestTag = " + requestTag);
            cancelPendingRequest(requestTag);

            dispatcher.reportFailed(getSdkType(), requestTag, errorCode, errorMessage);

            releaseRequester();
        }

        @Override
        public void onLocateStatusUpdate(String provider, int statusCode, String statusMessage) {

            LocationLogger.debug("KwaiTencentLocationManager", "MTencentLocListener - onLocateStatusUpdate");
            // Status is only forwarded; the watcher and the requester are left as they are.
            dispatcher.reportStatus(getSdkType(), provider, statusCode, statusMessage);
        }

    }

}
