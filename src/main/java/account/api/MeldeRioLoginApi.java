/*
 * Login endpoints for the MELDERIO_LOGIN route that MeldeRioLoginApiFactory binds. Most mirror
 * AccountApi methods of the same name and fields, but live under absolute /rest/melderio paths. A
 * code is requested through requestMobileCode, and the login methods post caller-built form maps
 * that answer LoginResponse.
 */
package account.api;

import io.reactivex.Observable;

import java.util.Map;

import net.sydalor.ApiResponse2;
import response.BindClickResult;

import usermodel.LogoutResponse;

import accountmodel.MobileCheckResponse;

import model.LoginResponse;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MeldeRioLoginApi {
    @FormUrlEncoded
    @POST("/rest/melderio/user/mobile/checker")
    Observable<ApiResponse2<MobileCheckResponse>> checkMobile(@Field("mobileCountryCode") String mobileCountryCode, @Field("mobile") String mobile);

    @FormUrlEncoded
    @POST("/rest/melderio/user/login/code")
    Observable<ApiResponse2<LoginResponse>> loginByCode(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/rest/melderio/user/login/mobileVerifyCode")
    Observable<ApiResponse2<LoginResponse>> loginByMobileVerifyCode(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/rest/melderio/user/login/token")
    Observable<ApiResponse2<LoginResponse>> loginByToken(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/rest/melderio/user/logout")
    Observable<ApiResponse2<LogoutResponse>> logoutMeldeRio(@FieldMap Map<String, Object> params);

    /**
     * Unlike the others, this path sits under /rest/kquan, yet it still goes to the MELDERIO_LOGIN
     * route's host.
     */
    @FormUrlEncoded
    @POST("/rest/kquan/user/register/mobileV2")
    Observable<ApiResponse2<LoginResponse>> registerByMobile(@FieldMap Map<String, String> params);

    /**
     * type is a primitive int and is always sent.
     */
    @FormUrlEncoded
    @POST("/rest/melderio/user/requestMobileCode")
    Observable<ApiResponse2<BindClickResult>> requestMobileCode(@Field("mobileCountryCode") String mobileCountryCode, @Field("mobile") String mobile, @Field("type") int type);
}
