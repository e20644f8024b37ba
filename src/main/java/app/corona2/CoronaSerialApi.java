/*
 * Declares the HTTP endpoints for serial features: paging and scrolling episode feeds, logging
 * views and collecting a serial. Each method is a form-encoded POST whose fields come straight
 * from its parameters. Each returns an RxJava Observable of a wrapped response, and the request is
 * only sent when that Observable is subscribed. The feed calls share CoronaDetailFeedResponse as
 * their result, and the view logs share BindClickResult.
 */
package app.corona2;

import com.kwai.feature.api.corona.api.CoronaDetailFeedResponse;

import net.sydalor.ApiResponse2;
import response.BindClickResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import sign.Sign;

public interface CoronaSerialApi {
    /**
     * The standard serial endpoints take serialType, start and pageSize as ints. The cluster
     * endpoints below send these same fields as strings, so callers must format the numbers
     * themselves.
     */
    @POST("n/tube/standard/serial/episode/page")
    @FormUrlEncoded
    Observable<ApiResponse2<CoronaDetailFeedResponse>> fetchEpisodePage(
            @Field("serialId") String serialId,
            @Field("serialType") int serialType,
            @Field("start") int start,
            @Field("pageSize") int pageSize,
            @Field("photoPage") String photoPage,
            @Field("transferParams") String transferParams
    );

    /**
     * Unlike the page endpoints, this list call sends no start or pageSize, only the serial
     * identity, the photo page and serialContext.
     */
    @POST("n/tube/cluster/serial/list")
    @FormUrlEncoded
    Observable<ApiResponse2<CoronaDetailFeedResponse>> fetchSerialList(
            @Field("serialId") String serialId,
            @Field("serialType") String serialType,
            @Field("photoPage") String photoPage,
            @Field("serialContext") String serialContext
    );

    @POST("n/tube/cluster/serial/page")
    @FormUrlEncoded
    @Sign
    Observable<ApiResponse2<CoronaDetailFeedResponse>> fetchSerialPage(
            @Field("serialId") String serialId,
            @Field("serialType") String serialType,
            @Field("start") String start,
            @Field("pageSize") String pageSize,
            @Field("photoPage") String photoPage,
            @Field("serialContext") String serialContext,
            @Field("transferParams") String transferParams
    );

    /**
     * This log names its fields differently from the two tube logs below. It sends coronaSerialId
     * and a string type, while they send serialId with an int serialType.
     */
    @POST("n/corona/serial/view/log")
    @FormUrlEncoded
    Observable<ApiResponse2<BindClickResult>> logCoronaSerialView(
            @Field("photoId") String photoId,
            @Field("coronaSerialId") String coronaSerialId,
            @Field("type") String type
    );

    @POST("n/tube/feed/log/view")
    @FormUrlEncoded
    Observable<ApiResponse2<BindClickResult>> logFeedView(
            @Field("serialId") String serialId,
            @Field("serialType") int serialType,
            @Field("photoId") String photoId
    );

    @POST("n/tube/standard/serial/log/view")
    @FormUrlEncoded
    Observable<ApiResponse2<BindClickResult>> logSerialView(
            @Field("serialId") String serialId,
            @Field("serialType") int serialType,
            @Field("photoId") String photoId
    );

    /**
     * The response body is typed as plain Object, so any data returned is not mapped to a model.
     */
    @POST("n/tube/standard/serial/collect")
    @FormUrlEncoded
    Observable<ApiResponse2<Object>> collectSerial(
            @Field("serialId") String serialId,
            @Field("serialType") int serialType,
            @Field("collectType") int collectType
    );

    /**
     * The cluster scroll passes serialType as a string and takes serialContext. The standard
     * episode scroll below takes an int serialType, transferParams, businessType and
     * enableVerticalSource instead.
     */
    @POST("n/tube/cluster/serial/scroll")
    @FormUrlEncoded
    Observable<ApiResponse2<CoronaDetailFeedResponse>> scrollSerial(
            @Field("serialId") String serialId,
            @Field("serialType") String serialType,
            @Field("serialContext") String serialContext,
            @Field("photoId") String photoId,
            @Field("scrollType") String scrollType,
            @Field("photoPage") String photoPage
    );

    /**
     * Form encoding sends businessType and enableVerticalSource as their text forms, such as "1"
     * and "true".
     */
    @POST("n/tube/standard/serial/episode/scroll")
    @FormUrlEncoded
    Observable<ApiResponse2<CoronaDetailFeedResponse>> scrollSerialEpisode(
            @Field("serialId") String serialId,
            @Field("serialType") int serialType,
            @Field("photoId") String photoId,
            @Field("scrollType") String scrollType,
            @Field("photoPage") String photoPage,
            @Field("transferParams") String transferParams,
            @Field("businessType") int businessType,
            @Field("enableVerticalSource") boolean enableVerticalSource
    );
}
