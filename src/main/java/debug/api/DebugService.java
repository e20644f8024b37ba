/*
 * Retrofit endpoints for debug data, each returning an RxJava Observable. Two form-encoded POSTs
 * report and fetch video debug info, and two GETs return recommendation debug info and push info
 * as raw strings.
 */
package debug.api;

import retrofit2.http.Query;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface DebugService {

    @FormUrlEncoded
    @POST("n/video/debugView/report")
    Observable<net.sydalor.ApiResponse2<String>> reportVideoDebugInfo(@Field("reportType") String reportType,
                                              @Field("reportValue") String reportValue);

    @FormUrlEncoded
    @POST("n/video/debugView/info")
    Observable<net.sydalor.ApiResponse2<Object>> getVideoDebugInfo(@Field("photoId") String photoId,
                                           @Field("transcodeType") String transcodeType);


    @GET("n/system/recoDebugInfo")
    Observable<String> getRecoDebugInfo(@Query("photoId") String photoId,
                                 @Query("expTag") String expTag);

    //获取pushInfo
    @GET("/rest/n/live/stat/pushInfo")
    Observable<String> getPushInfo(@Query("liveStreamId") String liveStreamId);
}
