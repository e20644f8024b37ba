package network;

import java.util.Map;

import faceverify.model.BiometricStateResponse;
import io.reactivex.Observable;
import model.FinishAuthResponse;
import model.RemoteAllowBindResponse;
import model.StartAuthResponse;
import model.StatusResponse;
import net.sydalor.ApiResponse2;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The biometric verification requests. The signature covers the path and the ztBio fields of the
 * map.
 */
public interface BiometricApi {
    @FormUrlEncoded
    @POST("/rest/zt/basic/verification/biology/status/change")
    Observable<ApiResponse2<BiometricStateResponse>> changeBiometricStatus(@Field("sdkVersion") String sdkVersion,
            @Field("language") String language, @Field("scene") String scene, @Field("ztBioSign") String signature,
            @Field("bizId") String bizId, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/rest/zt/basic/verification/biology/start")
    Observable<ApiResponse2<StartAuthResponse>> startVerification(@Field("sdkVersion") String sdkVersion,
            @Field("language") String language, @Field("scene") String scene, @Field("ztBioBizId") String bioBizId,
            @Field("ztBioSign") String signature, @Field("bizId") String bizId, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/rest/zt/basic/verification/biology/finish")
    Observable<ApiResponse2<FinishAuthResponse>> finishVerification(@Field("sdkVersion") String sdkVersion,
            @Field("language") String language, @Field("scene") String scene, @Field("ztBioBizToken") String bizToken,
            @Field("ztBioSign") String signature, @Field("bizId") String bizId, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/rest/zt/basic/verification/biology/device/delete")
    Observable<ApiResponse2<StatusResponse>> deleteDevice(@Field("sdkVersion") String sdkVersion,
            @Field("language") String language, @Field("ztBioSign") String signature, @Field("bizId") String bizId,
            @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/rest/zt/basic/verification/biology/remote/allowBind")
    Observable<ApiResponse2<RemoteAllowBindResponse>> remoteAllowBind(@Field("sdkVersion") String sdkVersion,
            @Field("language") String language, @Field("ztBioBizId") String bioBizId, @Field("bizId") String bizId,
            @FieldMap Map<String, String> params);
}
