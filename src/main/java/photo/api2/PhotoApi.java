package photo.api2;

import net.sydalor.ApiResponse2;
import response.BindClickResult;

import io.reactivex.Observable;

import retrofit2.http.FormUrlEncoded;
import http.FormField;
import http.PostRequest;

/**
 * Each call posts form-encoded fields to a relative path and emits the parsed response through an
 * Observable.
 */
public interface PhotoApi {

    /**
     * Field names are sent exactly as written and mix camelCase and snake_case, so each must match
     * what its endpoint expects.
     */
    @FormUrlEncoded
    @PostRequest("n/reward/setting")
    Observable<ApiResponse2<BindClickResult>> setRewardSetting(@FormField("type") int type, @FormField("objectId") String objectId, @FormField("value") int value);

    @FormUrlEncoded
    @PostRequest("n/photo/set")
    Observable<ApiResponse2<BindClickResult>> setPhotoOp(@FormField("user_id") String userId, @FormField("photo_id") String photoId, @FormField("op") String op);

    @FormUrlEncoded
    @PostRequest("n/photo/opCheck")
    Observable<ApiResponse2<Object>> checkPhotoOp(@FormField("photo_id") String photoId, @FormField("op") String op);

    @FormUrlEncoded
    @PostRequest("n/tag/top")
    Observable<ApiResponse2<BindClickResult>> topTag(@FormField("photoId") String photoId, @FormField("tag") String tag);

    @FormUrlEncoded
    @PostRequest("n/tag/unpick")
    Observable<ApiResponse2<BindClickResult>> unpickTag(@FormField("photoId") String photoId, @FormField("tag") String tag);

    @FormUrlEncoded
    @PostRequest("n/tag/untop")
    Observable<ApiResponse2<BindClickResult>> untopTag(@FormField("photoId") String photoId, @FormField("tag") String tag);

    /**
     * photoId is a long in this and the next two calls but a String in the calls above.
     */
    @FormUrlEncoded
    @PostRequest("n/photo/visibilityExpirationSetting")
    Observable<ApiResponse2<BindClickResult>> setPhotoVisibilityExpiration(@FormField("photoId") long photoId, @FormField("visibilityExpiration") int visibilityExpiration);

    @FormUrlEncoded
    @PostRequest("n/user/photoDownloadSetting")
    Observable<ApiResponse2<BindClickResult>> setPhotoDownloadSetting(@FormField("photoId") long photoId, @FormField("status") int status);

    @FormUrlEncoded
    @PostRequest("n/poster/photo/recreation/setting")
    Observable<ApiResponse2<BindClickResult>> setRecreationSetting(@FormField("photoId") long photoId, @FormField("disallowRecreation") boolean disallowRecreation);
}
