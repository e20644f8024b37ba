/*
 * Drives the AMap location client for one requester. The base class arms a 15-second timeout
 * watcher on each start. This class then writes the once and address flags into the shared client
 * option, attaches a listener and starts the client. Each listener result disposes the watcher,
 * goes to the dispatcher under the listener's tag, and releases a one-shot requester. Normal
 * starts use normalListener, and timeout retries use timeoutListener, tagged "TimeOutRetry".
 */
package location;

import android.content.Context;
import android.os.Looper;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.velbeno.plugin.tencent.map.LocationDispatcher;
import logging.LocationLogger;

public final class AmapLocationManager extends BaseLocationManager<BaseLocationListener> {

    /**
     * Created in init and used by restartLocation. Its "Normal" tag lets cancelPendingRequest
     * clear the requesting flag when a result arrives.
     */
    public AmapLocationListener normalListener;
    /**
     * Created lazily on the first retry and reused afterwards, so every retry shares this one
     * instance.
     */
    public AmapLocationListener timeoutListener;
    public AMapLocationClient locationClient;
    public AMapLocationClientOption clientOption;

    public AmapLocationManager(RequesterApi requesterHost, LocationDispatcher dispatcher, Looper looper) {
        super(requesterHost, dispatcher, looper);
    }

    @Override
    public void init(Context context) {
        // init runs from the base constructor. These fields have no initializers, so values set
        // here are kept after super() returns.
        if (locationClient != null && clientOption != null && normalListener == null) {
            return;
        }
        // Any exception here is only printed and can leave locationClient null. startLocation then
        // skips the SDK call, but the base class still marks the request active and arms its
        // watcher.
        try {
            AMapLocationClient.updatePrivacyAgree(context, true);
            AMapLocationClient.updatePrivacyShow(context, true, true);
            locationClient = new AMapLocationClient(context);
            clientOption = new AMapLocationClientOption();
            clientOption.setNeedAddress(true);
            clientOption.setWifiScan(true);
            // Repeat interval of 5000 ms, which applies when onceLocation is false.
            clientOption.setInterval(5000L);
            locationClient.setLocationOption(clientOption);

            normalListener = new AmapLocationListener("Normal");
            locationClient.setLocationListener(normalListener);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void startLocation(boolean onceLocation, boolean noReGeoCode, BaseLocationListener listener) {
        super.startLocation(onceLocation, noReGeoCode, listener);
        if (locationClient != null) {
            // The option object is shared, so each start overwrites the flags set by the previous
            // start. Address lookup stays on unless noReGeoCode is true.
            clientOption.setOnceLocation(onceLocation);
            clientOption.setNeedAddress(!noReGeoCode);

            // The listener passed in, normal or retry, decides which tag the result is reported
            // under.
            locationClient.setLocationListener(listener);
            locationClient.setLocationOption(clientOption);
            locationClient.startLocation();
        }
    }

    @Override
    public String getSdkType() {
        return "amap";
    }

    @Override
    public void retryLocation() {

        if (locationClient != null) {
            // Detaches the retry listener before startLocation below attaches it again.
            locationClient.unRegisterLocationListener(timeoutListener);
        }

        if (timeoutListener == null) {
            timeoutListener = new AmapLocationListener("TimeOutRetry");
        }

        // Retries read the requester's current parameters, not the ones the original start used.
        startLocation(requesterHost.getRequestParam().isOnceLocation(), requesterHost.getRequestParam().isNoReGeoCode(), timeoutListener);
    }

    @Override
    public void restartLocation(boolean onceLocation, boolean noReGeoCode) {
        // The base call resets the retry counter to zero first, so timeout watchers are allowed
        // again.
        super.restartLocation(onceLocation, noReGeoCode);
        startLocation(onceLocation, noReGeoCode, normalListener);
    }

    @Override
    public void stopLocation() {
        try {
            if (locationClient != null) {
                locationClient.stopLocation();
            }
        } catch (Exception e) {
            LocationLogger.error("KwaiAmapLocationManager", "stopLocation error:" + e.getMessage());
        }
    }

    public class AmapLocationListener extends BaseLocationListener {

        public final String requestTag;

        public AmapLocationListener(String requestTag) {
            this.requestTag = requestTag;
        }

        /**
         * The watcher is disposed before reporting, so a late timeout cannot start a retry after
         * this success.
         */
        @Override
        public void onLocateSuccess(LocationResult result) {

            LocationLogger.debug("KwaiAmapLocationManager", "KwaiAMapLocListener - onLocateSuccess, mCurRequestTag = " + requestTag);
            cancelPendingRequest(requestTag);

            dispatcher.reportSuccess(getSdkType(), requestTag, result);

            releaseRequester();
        }

        @Override
        public void onLocateFailed(int errorCode, String errorMessage, String detail) {

            LocationLogger.error("KwaiAmapLocationManager", "KwaiAMapLocListener - onLocateFailed, mCurRequestTag = " + requestTag);
            cancelPendingRequest(requestTag);

            dispatcher.reportFailed(getSdkType(), requestTag, errorCode, errorMessage);

            releaseRequester();
        }

        @Override
        public void onLocateStatusUpdate(String provider, int statusCode, String statusMessage) {

            LocationLogger.debug("KwaiAmapLocationManager", "KwaiAMapLocListener - onLocateStatusUpdate");
            // Status updates are only forwarded. They neither dispose the watcher nor release the
            // requester.
            dispatcher.reportStatus(getSdkType(), provider, statusCode, statusMessage);
        }
    }

}
