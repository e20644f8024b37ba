/*
 * Declares the Retrofit endpoints for forum post detail, rank detail, share tokens and likes. Each
 * returns an RxJava Observable that emits the wrapped response. The detail and token calls send a
 * caller-built JSON string as the raw body. The like calls send form fields instead.
 */
package app.forum;

import app.content.model.CommonResponse;

import net.sydalor.ApiResponse2;

import io.reactivex.Observable;

import net.dravetec.MethodMarker;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Body;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Field;
import retrofit2.http.POST;
import retrofit2.http.Headers;

import app.content.model.GetShareTokenResponse;
import app.content.model.PostDetailData;
import app.content.model.RankDetailData;

/**
 * All calls are POST under /rest/melderio/forum and return bodies wrapped in ApiResponse2 and
 * CommonResponse.
 */
public interface ForumApi {

    /**
     * The body string is sent as is under a JSON content type, so the caller must serialise valid
     * JSON itself.
     */
    @MethodMarker
    @Headers({"Content-Type: application/json"})
    @POST("/rest/melderio/forum/feed/detail")
    @NotNull
    Observable<ApiResponse2<CommonResponse<PostDetailData>>> getFeedDetail(@Body @NotNull String body);

    /**
     * Same contract as the feed detail call: the raw JSON string is supplied by the caller.
     */
    @Headers({"Content-Type: application/json"})
    @POST("/rest/melderio/forum/home/content/rank/detail")
    @NotNull
    Observable<ApiResponse2<CommonResponse<RankDetailData>>> getRankDetail(@Body @NotNull String body);

    /**
     * Returns the share token payload; the request body is again a caller-built JSON string.
     */
    @Headers({"Content-Type: application/json"})
    @POST("/rest/melderio/forum/share/token/get")
    @NotNull
    Observable<ApiResponse2<CommonResponse<GetShareTokenResponse>>> getShareToken(@Body @NotNull String body);

    /**
     * Form-encoded: contentId, authorId and expTag travel as three separate fields, all non-null.
     */
    @FormUrlEncoded
    @POST("/rest/melderio/forum/like/add")
    @NotNull
    Observable<ApiResponse2<CommonResponse<Object>>> addLike(@Field("contentId") @NotNull String contentId, @Field("authorId") @NotNull String authorId, @Field("expTag") @NotNull String expTag);

    /**
     * Removing a like needs only the content id; no author or tag is sent.
     */
    @FormUrlEncoded
    @POST("/rest/melderio/forum/like/delete")
    @NotNull
    Observable<ApiResponse2<CommonResponse<Object>>> deleteLike(@Field("contentId") @NotNull String contentId);
}
