package com.velbeno.plugin.tencent.map;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import location.LocationCallback;
import location.LocationFailedEvent;
import location.LocationReporter;
import location.LocationResult;
import location.LocationStatusEvent;
import location.LocationSuccessEvent;

/**
 * Holds the callbacks of pending location requests and hands each engine result to all of them.
 */
public class LocationDispatcher {

    public LocationReporter reporter;

    public final Map<CallbackKey<LocationCallback>, RequestRecord> records = new LinkedHashMap<>();

    public interface Event {
        void dispatch(LocationCallback callback);
    }

    public void reportSuccess(String sdkType, String requestTag, LocationResult result) {
        dispatch(new LocationSuccessEvent(result));
    }

    public void reportFailed(String sdkType, String requestTag, int errorCode, String errorMessage) {
        dispatch(new LocationFailedEvent(errorCode, errorMessage, requestTag));
    }

    public void reportStatus(String sdkType, String provider, int statusCode, String statusMessage) {
        dispatch(new LocationStatusEvent(provider, statusCode, statusMessage));
    }

    public void dispatch(Event event) {
        List<CallbackKey<LocationCallback>> keys;
        synchronized (records) {
            keys = new ArrayList<>(records.keySet());
        }
        for (CallbackKey<LocationCallback> key : keys) {
            event.dispatch(key.callback);
        }
    }

    /**
     * Keys a callback by identity, so equal-looking callbacks stay separate records.
     */
    public static final class CallbackKey<T> {
        public final T callback;

        public CallbackKey(T callback) {
            this.callback = callback;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof CallbackKey && ((CallbackKey<?>) other).callback == callback;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(callback);
        }
    }

    public static final class RequestRecord {
        public final boolean useCache;
        public final long requestId;
        public final long startTime;
        public final boolean isFirstRequest;

        public RequestRecord(boolean useCache, long requestId, long startTime, boolean isFirstRequest) {
            this.useCache = useCache;
            this.requestId = requestId;
            this.startTime = startTime;
            this.isFirstRequest = isFirstRequest;
        }
    }

    public static final class NoOpCallback implements LocationCallback {
        public NoOpCallback(Object marker) {
        }

        @Override
        public void onLocateSuccess(LocationResult result) {
        }

        @Override
        public void onLocateFailed(int errorCode, String errorMessage, String detail) {
        }

        @Override
        public void onLocateStatusUpdate(String provider, int statusCode, String statusMessage) {
        }
    }
}
