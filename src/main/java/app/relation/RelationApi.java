/*
 * Retrofit declarations for follow relations and photo claps: every method is a form-encoded POST
 * returning an Observable of ApiResponse2 with a typed payload. Follow and block-follow take a
 * free-form parameter map, while the list, batch, follow-back, search and clap calls name each
 * field.
 */
package app.relation;

import app.net.annotation.RequestFlag;
import net.sydalor.ApiResponse2;

import com.velbeno.gifshow.model.response.UsersResponse;
import com.velbeno.gifshow.response.FansSearchResponse;

import io.reactivex.Observable;

import model.FollowState;
import model.UserListResponse;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import java.util.Map;

public interface RelationApi {
    /**
     * Each map entry is sent as a form field; Retrofit rejects a null value in a field map when
     * the call is built.
     */
    @FormUrlEncoded
    @POST("n/relation/follow")
    @RequestFlag
    Observable<ApiResponse2<FollowState>> followUser(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("n/relation/fol")
    @RequestFlag
    Observable<ApiResponse2<UsersResponse>> fetchFollowers(
            @Field("touid") String fid,
            @Field("ftype") int ftype,
            @Field("page") Integer page,
            @Field("pcursor") String pcursor,
            @Field("prsid") String prsid,
            @Field("count") int count,
            @Field("latest_insert_time") Long latest_insert_time,
            @Field("pinnedUserIds") String pinnedUserIds,
            @Field("source") String source
    );

    /**
     * Same map-based form as followUser, sent to the block-follow path.
     */
    @FormUrlEncoded
    @POST("n/relation/block/follow")
    @RequestFlag
    Observable<ApiResponse2<FollowState>> followBlockUser(@FieldMap Map<String, String> params);

    /**
     * batchFollowInfos is sent as one pre-encoded string alongside the follow type.
     */
    @FormUrlEncoded
    @POST("n/relation/batch/follow")
    Observable<ApiResponse2<Object>> batchFollow(@Field("ftype") int ftype, @Field("batchFollowInfos") String infos);

    @FormUrlEncoded
    @POST("n/relation/append/fol")
    @RequestFlag
    Observable<ApiResponse2<UserListResponse>> fetchAppendFollowers(@Field("lastModified") String lastModified);

    @FormUrlEncoded
    @POST("n/relation/follow/back/popupWindow")
    Observable<ApiResponse2<Object>> followBackPopup(@Field("visitorId") String uid, @Field("page") int page);

    @FormUrlEncoded
    @POST("n/relation/fol")
    @RequestFlag
    Observable<ApiResponse2<UsersResponse>> fetchFollowersWithCache(
            @Field("touid") String fid,
            @Field("ftype") int ftype,
            @Field("page") Integer page,
            @Field("pcursor") String pcursor,
            @Field("prsid") String prsid,
            @Field("count") int count,
            @Field("recoFansCacheKey") String recoFansCacheKey,
            @Field("followListOrderType") int followListOrderType,
            @Field("latest_insert_time") Long latest_insert_time
    );

    @FormUrlEncoded
    @POST("n/photo/cancelClap")
    Observable<ApiResponse2<Object>> cancelClap(@Field("photoId") String photoId, @Field("interactUid") String interactUid);

    @FormUrlEncoded
    @POST("n/relation/follow/back")
    Observable<ApiResponse2<Object>> followBack(@Field("visitorId") String visitorId, @Field("targetId") String targetId, @Field("page") int page);

    @FormUrlEncoded
    @POST("n/relation/follow/back/batch")
    Observable<ApiResponse2<Object>> followBackBatch(@Field("visitorId") String visitorId, @Field("targetIds") String jsonIds, @Field("page") int page);

    /**
     * The leading slash makes Retrofit resolve this path from the host root instead of appending
     * it to the base URL's path, unlike the other relative paths here.
     */
    @FormUrlEncoded
    @POST("/rest/n/relation/fans/search")
    @RequestFlag
    Observable<ApiResponse2<FansSearchResponse>> searchFans(@Field("text") String text, @Field("pcursor") String pcursor, @Field("count") int count);

    @FormUrlEncoded
    @POST("n/photo/clap")
    Observable<ApiResponse2<Object>> clap(@Field("photoId") String photoId, @Field("interactUid") String userId);
}
