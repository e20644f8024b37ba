/*
 * Retrofit declarations for live-stream endpoints, each returning an RxJava Observable of
 * ApiResponse2. Every method posts form-encoded fields, and most send only liveStreamId. Some
 * paths begin with a slash and others do not. Retrofit resolves a leading-slash path against the
 * host root and a relative path against the base URL's path.
 */
package live.api2;

import net.sydalor.ApiResponse2;
import response.BindClickResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import com.google.gson.JsonObject;

public interface LiveApi {
    @FormUrlEncoded
    @POST("api/live/author/authentication/tag")
    Observable<ApiResponse2<Object>> authenticateTag(@Field("userId") String userId);

    @FormUrlEncoded
    @POST("/rest/n/live/kshell/bet/blindbox/notice")
    Observable<ApiResponse2<JsonObject>> getBlindBoxNotice(@Field("liveStreamId") String liveStreamId);

    @FormUrlEncoded
    @POST("/rest/n/live/kshell/balance")
    Observable<ApiResponse2<Object>> getKshellBalance(@Field("liveStreamId") String liveStreamId);

    @FormUrlEncoded
    @POST("api/sydabex/interaction/kof/rune-data/get-feed")
    Observable<ApiResponse2<JsonObject>> getKofRuneFeed(@Field("liveStreamId") String liveStreamId);

    @FormUrlEncoded
    @POST("api/sydabex/promotion/gameDownloadNotify")
    Observable<ApiResponse2<BindClickResult>> notifyGameDownload(@Field("gameId") String gameId, @Field("liveStreamId") String liveStreamId, @Field("authorId") String authorId, @Field("sceneId") String sceneId, @Field("traceId") String traceId);

    /**
     * disableWeek and enableWeek share a payload and a result type and differ only in the final
     * path segment.
     */
    @FormUrlEncoded
    @POST("/rest/n/live/week/disable")
    Observable<ApiResponse2<BindClickResult>> disableWeek(@Field("liveStreamId") String liveStreamId);

    @FormUrlEncoded
    @POST("/rest/n/live/week/enable")
    Observable<ApiResponse2<BindClickResult>> enableWeek(@Field("liveStreamId") String liveStreamId);
}
