package cny.api;

import cny.model.ReportResponse;

import io.reactivex.Observable;

import plugin3.Service2;

import net.sydalor.ApiResponse2;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/** Reports a finished task (kwaiTaskId and its extra info, as JSON) to the server. */
public interface ReportApi extends Service2 {
    @FormUrlEncoded
    @POST("ll/task/report")
    Observable<ApiResponse2<ReportResponse>> report(@Field("params") String params);
}
