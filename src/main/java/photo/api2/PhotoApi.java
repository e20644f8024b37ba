/*
 * Retrofit interface for photo and tag settings requests. Each method sends its arguments as
 * form-encoded fields in a POST to a relative path and returns an RxJava Observable of
 * ApiResponse2, which issues the request when subscribed. checkPhotoOp carries an untyped payload;
 * the others carry BindClickResult.
 */
package photo.api2;

import net.sydalor.ApiResponse2;
import response.BindClickResult;

import io.reactivex.Observable;

import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Field;
import retrofit2.http.POST;

public interface PhotoApi {

    @FormUrlEncoded
    @POST("n/reward/setting")
    Observable<ApiResponse2<BindClickResult>> setRewardSetting(@Field("type") int type, @Field("objectId") String objectId, @Field("value") int value);

    @FormUrlEncoded
    @POST("n/photo/set")
    Observable<ApiResponse2<BindClickResult>> setPhotoOp(@Field("user_id") String userId, @Field("photo_id") String photoId, @Field("op") String op);

    @FormUrlEncoded
    @POST("n/photo/opCheck")
    Observable<ApiResponse2<Object>> checkPhotoOp(@Field("photo_id") String photoId, @Field("op") String op);

    @FormUrlEncoded
    @POST("n/tag/top")
    Observable<ApiResponse2<BindClickResult>> topTag(@Field("photoId") String photoId, @Field("tag") String tag);

    @FormUrlEncoded
    @POST("n/tag/unpick")
    Observable<ApiResponse2<BindClickResult>> unpickTag(@Field("photoId") String photoId, @Field("tag") String tag);

    @FormUrlEncoded
    @POST("n/tag/untop")
    Observable<ApiResponse2<BindClickResult>> untopTag(@Field("photoId") String photoId, @Field("tag") String tag);

    @FormUrlEncoded
    @POST("n/photo/visibilityExpirationSetting")
    Observable<ApiResponse2<BindClickResult>> setPhotoVisibilityExpiration(@Field("photoId") long photoId, @Field("visibilityExpiration") int visibilityExpiration);

    @FormUrlEncoded
    @POST("n/user/photoDownloadSetting")
    Observable<ApiResponse2<BindClickResult>> setPhotoDownloadSetting(@Field("photoId") long photoId, @Field("status") int status);

    @FormUrlEncoded
    @POST("n/poster/photo/recreation/setting")
    Observable<ApiResponse2<BindClickResult>> setRecreationSetting(@Field("photoId") long photoId, @Field("disallowRecreation") boolean disallowRecreation);
}
