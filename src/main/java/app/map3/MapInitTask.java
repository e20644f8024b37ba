/*
 * A Runnable that reports one custom event. It tags the common params with kit name "ks-map-kit",
 * sets the event key and the biz "ARCH_BASE", serializes the stored map to JSON with
 * RouteReporter's shared Gson, and passes the event to the app environment's reporter.
 * RouteReporter runs it through AsyncExecutor.
 */
package app.map3;

import app.velvara.AppEnvironment;

import app.renbetor.CommonParams2;
import app.renbetor.CustomEventData;

import java.util.Map;

public final class MapInitTask implements Runnable {
    public final Map config;
    public final String mapKey;

    @Override
    public final void run() {
        String eventKey = this.mapKey;
        Map map = this.config;
        // Any exception while building or reporting is printed and swallowed, so run never throws
        // to its executor.
        try {
            CustomEventData.CustomEventDataBuilder eventBuilder = CustomEventData.newBuilder();
            CommonParams2.CommonParamsBuilder paramsBuilder = CommonParams2.newBuilder();
            paramsBuilder.setKitName("ks-map-kit");
            CommonParams2 commonParams = paramsBuilder.build();
            eventBuilder.setCommonParams(commonParams);
            eventBuilder.setEventKey(eventKey);
            eventBuilder.setBiz("ARCH_BASE");
            // Map entries become JSON fields. A null map serializes as the JSON text null.
            eventBuilder.setEventParams(RouteReporter.gson.toJson(map));
            CustomEventData eventData = eventBuilder.build();
            AppEnvironment.getInstance().getReporter().report(eventData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public MapInitTask(String mapKey, Map config) {
        this.mapKey = mapKey;
        this.config = config;
    }
}
