package com.kwai.component.realtime.startup.network;

import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kwai.framework.model.router.RouteType;

import java.util.Map;

import app.net.sign.RetrofitManager;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import network.core.RequestFactory;
import plugin3.ServiceLocator;
import response.RealtimeResponse;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Tag;

/**
 * The realtime startup endpoint: one form post with the merged parameters of all requesters.
 */
public interface RealtimeStartupApi {

    @FormUrlEncoded
    @POST("/rest/melderio/system/realtime/startup")
    Observable<RealtimeResponse> requestRealtimeStartup(
            @FieldMap Map<String, Object> params,
            @Query("forceRefresh") boolean forceRefresh,
            @Tag RequestTiming timing);

    /**
     * Posts params on the MELDERIO route, off the main thread.
     */
    static Observable<RealtimeResponse> createRealtimeStartupRequest(Map<String, Object> params,
            RequestTiming timing, boolean forceRefresh) {
        RealtimeStartupApi api = RetrofitManager.createService(
                ((RequestFactory) ServiceLocator.get(-1961311520)).createRequestClient(RouteType.MELDERIO, Schedulers.io()),
                RealtimeStartupApi.class);
        return api.requestRealtimeStartup(params, forceRefresh, timing);
    }
}
