/*
 * Retrofit interface for the share endpoints. Each method returns an Observable of a LeiaResponse
 * that wraps the body. shareAny sends multipart parts; the others send form-encoded fields. Under
 * Retrofit's URL resolution, the leading "/" makes shareAny resolve against the host root, while
 * the other paths are resolved relative to the base URL.
 */
package share.api;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import feed.model.FeedPhotoResponse;
import leia.LeiaResponse;
import io.reactivex.Observable;
import sharemodel.ShareResponse;

public interface ShareApi {

    /**
     * Wire names differ from parameter names: photoId goes as shareObjectId, shareAppTokenInfo as
     * extTransientParams, and shareSessionId as "et".
     */
    @Multipart
    @POST("/rest/n/share/any")
    Observable<LeiaResponse<ShareResponse>> shareAny(@Part("shareObjectId") String photoId,
                                         @Part("bizType") int bizType,
                                         @Part("sharePlatform") String shareToPlatform,
                                         @Part("sdkVersion") String sdkVersion,
                                         @Part("extStoreParams") String extStoreParams,
                                         @Part("extTransientParams") String shareAppTokenInfo,
                                         @Part("et") String shareSessionId);

    /**
     * urlPackageJson is sent as urlParams, and shareAppTokenInfo again as extTransientParams.
     */
    @FormUrlEncoded
    @POST("n/share/sharePhoto")
    Observable<LeiaResponse<ShareResponse>> sharePhoto(@Field("photoId") String photoId,
                                                   @Field("et") String shareSessionId,
                                                   @Field("platform") String shareToPlatform,
                                                   @Field("urlParams") String urlPackageJson,
                                                   @Field("extTransientParams") String shareAppTokenInfo);

    @FormUrlEncoded
    @POST("n/share/similarPhoto")
    Observable<LeiaResponse<FeedPhotoResponse>> getSimilarPhotos(@Field("photoId") String photoId);

    /**
     * The body is left untyped as Object.
     */
    @FormUrlEncoded
    @POST("n/share/picture/qrcode/stream")
    Observable<LeiaResponse<Object>> getQrCodeStream(@Field("QRCodeKey") String qrCodeKey);

    /**
     * bizType is a boxed Integer, so it can be null, and Retrofit leaves null form fields out of
     * the request.
     */
    @FormUrlEncoded
    @POST("n/share/panel")
    Observable<LeiaResponse<Object>> getSharePanel(@Field("bizType") Integer bizType,
                                    @Field("subBiz") String subBiz,
                                    @Field("resourceType") String resourceType,
                                    @Field("shareObjectId") String shareObjectId);
}
