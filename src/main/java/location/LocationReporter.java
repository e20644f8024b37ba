/*
 * Reporting hook for the host. Engines call onRequestStart on each start when a reporter is set,
 * and onTimeout when a 15-second watcher fires. The two report methods carry status and location
 * statistics along with session, request tag and timing fields.
 */
package location;

public interface LocationReporter {

    void reportLocationStatus(String location_sdk_type, int status, String provider, int accuracy_mode,
                              long elapsedRealtime, double reqStartTime, String sessionId, String requestTag,
                              String subRequestStatus, String sourceId, boolean useCache, boolean onceLocation,
                              boolean noReGeoCode, boolean cache_expired);

    void reportLocation(String location_sdk_type, String lbstype, long loctime, int accuracy_mode,
                        int source_type, long location_consume_time, long accuracy, String sessionId,
                        String operate_sequence, String requestTag, String sourceId,
                        boolean use_trace_model);

    void onRequestStart(String sdkType);

    void onTimeout(String sdkType);
}
