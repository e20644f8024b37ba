/*
 * Builds a map of route-request metrics and reports it in the background by running a MapInitTask
 * on AsyncExecutor. MapInitTask also uses the Gson instance below to serialize that map.
 */
package app.map3;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.kwai.async.AsyncExecutor;

import java.util.HashMap;

import route.model.LatLng2;
import route.model.RouteRequest;

import util.CollectionUtils;

public class RouteReporter {
    public static final Gson gson = new Gson();

    public static void reportRouteRequest(String eventKey, @NonNull RouteRequest routeRequest, int errorCode, long requestTimeMs, long departureTimeSec) {
        HashMap hashMap = new HashMap();
        hashMap.put("biz", routeRequest.mBiz);
        hashMap.put("subBiz", routeRequest.mSubBiz);
        // Transport types, origin and destination are added only when present, so those keys may
        // be missing from the event.
        if (!CollectionUtils.isEmpty(routeRequest.mTransportTypes)) {
            hashMap.put("transportTypes", routeRequest.mTransportTypes);
        }
        LatLng2 origin = routeRequest.mOrigin;
        if (origin != null) {
            hashMap.put("fromLat", origin.latitude);
            hashMap.put("fromLng", routeRequest.mOrigin.longitude);
        }
        LatLng2 destination = routeRequest.mDestination;
        if (destination != null) {
            hashMap.put("toLat", destination.latitude);
            hashMap.put("toLng", routeRequest.mDestination.longitude);
        }
        // Units differ by key: departure time is in seconds, request and response times in
        // milliseconds. responseTimeMS is taken when the report is built, not when it is sent.
        hashMap.put("departureTimeSec", departureTimeSec);
        hashMap.put("errorCode", errorCode);
        hashMap.put("requestTimeMS", requestTimeMs);
        hashMap.put("responseTimeMS", System.currentTimeMillis());
        AsyncExecutor.execute(new MapInitTask(eventKey, hashMap));
    }
}
