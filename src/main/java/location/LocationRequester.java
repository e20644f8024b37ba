/*
 * Ties one caller-facing request to a location engine. It keeps callbacks in the dispatcher's
 * records, registers itself with MapLocationManager when a request starts, and holds the engine
 * chosen by LocationSdkSelector. addCallback records a callback and restarts the engine.
 * stopRequest removes callbacks and stops the engine once none remain. switchSdkType swaps engines
 * when the selection changes and carries an active request over to the new engine.
 */
package location;

import androidx.annotation.NonNull;

import android.os.Looper;
import android.os.SystemClock;

import com.velbeno.plugin.tencent.map.LocationDispatcher;
import com.velbeno.plugin.tencent.map.MapLocationManager;
import logging.LocationLogger;

public final class LocationRequester implements RequesterApi {

    /**
     * Holds the type after selection, so it can differ from requestParam.sdkType.
     */
    public volatile String currentSdkType;
    public final Looper looper;
    public final LocationDispatcher dispatcher;
    @NonNull
    public final LocationRequestParam requestParam;
    /**
     * Null when MapLocationManager is not yet initialized or the selector returns "none", so every
     * use checks for null.
     */
    public LocationEngine requester;

    public LocationRequester(@NonNull LocationRequestParam param, Looper looper) {
        // Set before switchSdkType, which compares against it. Because requester is still null,
        // the first switch always tries to build an engine.
        this.currentSdkType = "amap";
        this.dispatcher = new LocationDispatcher();
        this.requestParam = param;
        this.looper = looper;
        switchSdkType(param.getSdkType());
    }

    @Override
    public String getSdkType() {
        return currentSdkType;
    }

    @Override
    @NonNull
    public LocationRequestParam getRequestParam() {
        return requestParam;
    }

    @Override
    public boolean isReady() {
        return requestParam != null && looper != null;
    }

    @Override
    public void startRequest(){
        LocationLogger.debug("LocationRequester", "slr - " + "recordStartRequest");
        MapLocationManager.getInstance().recordRequesterAdd(this);
        if (requester != null) {
            // Each start resets the engine's retry counter and starts again with the current
            // parameters, even if a request is already running.
            requester.restartLocation(requestParam.isOnceLocation(), requestParam.isNoReGeoCode());
        }
    }

    public final void removeFromRecords() {
        MapLocationManager.getInstance().recordRequesterRemove(this);
    }

    @Override
    public boolean isRequesting() {
        return requester != null && requester.isRequesting();
    }

    @Override
    public void release() {
        removeFromRecords();
    }

    @Override
    public void updateRequestParam(LocationRequestParam newParam) {
        if (newParam == null) {
            return;
        }
        LocationRequestParam current = requestParam;
        // Fields are copied into the existing object so engines that already hold it see the new
        // values.
        current.updateCache = newParam.updateCache;
        current.onceLocation = newParam.onceLocation;
        current.sdkType = newParam.sdkType;
        current.noReGeoCode = newParam.noReGeoCode;

        switchSdkType(newParam.getSdkType());
    }

    @Override
    public void setCallback(LocationReporter callback) {
        // Both the dispatcher and the current engine receive the reporter.
        dispatcher.reporter = callback;
        if (requester != null) {
            requester.setCallback(callback);
        }
    }

    @Override
    public void addCallback(LocationCallback callback, boolean useCache) {
        long currentTime = SystemClock.elapsedRealtime();
        // Ids come from a process-wide counter starting at 1, so the first callback gets 1 and the
        // next gets 2.
        long requestId = RequestIdGenerator.counter.getAndIncrement();
        LocationDispatcher dispatcher = this.dispatcher;

        if (callback == null) {
            // A null callback is replaced so the records still get an entry and the request still
            // starts.
            callback = new LocationDispatcher.NoOpCallback(null);
        }

        // True only for a callback added while the records are empty.
        boolean isFirstRequest = dispatcher.records.size() == 0;
        dispatcher.records.put(
                new LocationDispatcher.CallbackKey<>(callback),
                new LocationDispatcher.RequestRecord(useCache, requestId, currentTime, isFirstRequest)
        );
        // Every added callback restarts location, even when other callbacks are already waiting.
        startRequest();
    }

    @Override
    public void stopRequest(LocationCallback callback) {
        if (callback != null) {
            this.removeCallback(callback);
            // The engine stops and the requester unregisters only after the last callback is gone.
            if (dispatcher.records.isEmpty()) {
                if (requester != null) {
                    requester.stopLocation();
                }
                removeFromRecords();
            }
        } else {
            // A null callback means stop everything: the engine stops, all records are dropped and
            // the requester unregisters.
            if (requester != null) {
                requester.stopLocation();
            }
            dispatcher.records.clear();
            removeFromRecords();
        }
    }

    @Override
    public void removeCallback(LocationCallback callback) {
        if (callback != null) {
            LocationLogger.debug("LocationRequester", "slr - " + "interruptRequest - removeCallback");
            LocationDispatcher.CallbackKey<LocationCallback> key =
                    new LocationDispatcher.CallbackKey<>(callback);
            dispatcher.records.remove(key);
        }
    }

    public final void switchSdkType(String selectedSdkType) {
        String sdkType = LocationSdkSelector.selectSdkType(selectedSdkType);

        // Runs when no engine exists yet or the selected type changed. The same type with an
        // engine present changes nothing.
        if (this.requester == null || !this.currentSdkType.equals(sdkType)) {
            LocationEngine oldRequester = this.requester;
            boolean wasRequesting = oldRequester != null && oldRequester.isRequesting();
            if (wasRequesting) {
                // The old engine is stopped only if it was mid-request, and the same flag later
                // decides whether the new engine restarts.
                oldRequester.stopLocation();
            }
            this.currentSdkType = sdkType;
            String type = this.currentSdkType;
            LocationDispatcher dispatcher = this.dispatcher;
            Looper looper = this.looper;
            boolean inited = MapLocationManager.getInstance().isInited();
            BaseLocationManager manager = null;
            // no engine is created before the map location manager is initialized
            if (inited) {
                // "none" matches no case, so requester stays null.
                switch (LocationSdkSelector.selectSdkType(type)) {
                    case "tencent":
                        manager = new TencentLocationManagerAdapter(this, dispatcher, looper);
                        break;
                    case "system":
                        manager = new SystemLocationManager(this, dispatcher, looper);
                        break;
                    case "amap":
                        manager = new AmapLocationManager(this, dispatcher, looper);
                        break;
                    default:
                        break;
                }
            }
            this.requester = manager;
            // Restarts with the current parameters so a running request continues on the new SDK.
            if (wasRequesting && this.requester != null) {
                this.requester.restartLocation(requestParam.isOnceLocation(), requestParam.isNoReGeoCode());
            }
        }

    }
}
