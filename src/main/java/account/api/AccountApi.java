/*
 * Retrofit interface for the account service's HTTP calls. AccountApiFactory builds a proxy for it
 * on the API route. Each method returns a cold Observable that sends its request when subscribed,
 * and a new request on each further subscription. Fixed-path methods resolve against the route's
 * base URL, and the @Url methods post or get at an address the caller gives whole. Methods share
 * no state. Every reply except fetchVisitorToken's is wrapped in ApiResponse2.
 */
package account.api;

import accountmodel.PreUserIdResponse;
import anonymous.AnonymousInfoResponse;
import leia.LeiaResponse;
import accountmodel.ExpConfigChangeListener;
import accountmodel.BridgeInfo;
import accountmodel.KrnPerfMonitor;
import accountmodel.CrashReportCallback;
import app.authmodel.AuthInfoResponse;
import accountmodel.CheckTokenResponse;
import accountmodel.VerifyPhoneResponse;
import accountmodel.AvatarUploadResponse;
import accountmodel.AntispamResponse;
import accountmodel.AuthorizeResponse;
import accountmodel.MobileCheckResponse;
import accountmodel.NewMobileAntispamResponse;
import accountmodel.BindMobileResponse;
import accountmodel.RefreshTokenResponse;
import accountmodel.PhoneNumberCheckResponse;

import account2.UserSettings;

import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.velbeno.login.http.response.BindThirdPlatformResponse;
import com.velbeno.login.http.response.BindedPlatformInfoResponse;
import com.velbeno.login.http.response.ChangePhoneRiskResponse;
import com.velbeno.login.http.response.TrustDevicesResponse;

import net.sydalor.ApiResponse2;
import response.BindClickResult;

import usermodel.AnonymousTokenResponse;
import usermodel.LogoutResponse;
import usermodel.ModifyUserResponse;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Tag;
import retrofit2.http.Url;

import model.LoginResponse;
import loginmodel.QrLoginResponse;

public interface AccountApi {
    /**
     * A path with a leading slash replaces the base URL's path, while a relative one such as
     * n/teenage/mode/verifyCode is appended to it. Switching a path between the two forms changes
     * the final address. Each map entry becomes one form field, and Retrofit throws before sending
     * if the map holds a null key or value.
     */
    @FormUrlEncoded
    @POST("/rest/n/user/bind/mobile/quick")
    Observable<ApiResponse2<BindMobileResponse>> bindMobileQuick(@FieldMap Map<String, String> params);

    /**
     * The caller's URL is used as is, bypassing the route's base URL, and no parameters are added.
     */
    @GET
    Observable<ApiResponse2<AuthInfoResponse>> fetchAuthPage(@Url String url);

    /**
     * Each query value is appended to the given URL. An argument passed as null is left out of the
     * query string rather than sent empty, so optional values such as state can be null.
     */
    @GET
    Observable<ApiResponse2<AuthInfoResponse>> fetchAuthorizeInfo(@Url String url, @Query("appId") String appId, @Query("remote_did") String remoteDid, @Query("responseType") String responseType, @Query("scope") String scope, @Query("package") String packageName, @Query("signature") String signature, @Query("state") String state, @Query("webViewUrl") String webViewUrl);

    /**
     * bindUserTeenageMode below has the same form-map shape and reply type but a different
     * endpoint.
     */
    @FormUrlEncoded
    @POST("n/teenage/mode/verifyCode")
    Observable<ApiResponse2<BindClickResult>> bindTeenageMode(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("n/user/bind/teenageMode")
    Observable<ApiResponse2<BindClickResult>> bindUserTeenageMode(@FieldMap Map<String, String> params);

    /**
     * Ten form fields go to a caller-supplied URL. Null strings are dropped from the body, while
     * follow is a primitive and is always sent, as true or false.
     */
    @FormUrlEncoded
    @POST
    Observable<ApiResponse2<AuthorizeResponse>> authorize(@Url String url, @Field("appId") String appId, @Field("responseType") String responseType, @Field("scope") String scope, @Field("deniedScopes") String deniedScopes, @Field("agreement") String agreement, @Field("selectedIndex") String selectedIndex, @Field("confirmToken") String confirmToken, @Field("webViewUrl") String webViewUrl, @Field("follow") boolean follow, @Field("state") String state);

    /**
     * Sends no fields of its own, so the server sees only what the request client adds to every
     * call.
     */
    @POST("/rest/n/token/infra/checkToken")
    Observable<ApiResponse2<CheckTokenResponse>> checkToken();

    /**
     * The reply type is Object, so no specific model is bound for the payload inside ApiResponse2.
     */
    @FormUrlEncoded
    @POST
    Observable<ApiResponse2<Object>> checkAuthScopes(@Url String url, @Field("appId") String appId, @Field("indexList") String indexList, @Field("scope") String scope);

    /**
     * MeldeRioLoginApi declares the same name and fields on another path and route, so the two are
     * not interchangeable.
     */
    @FormUrlEncoded
    @POST("n/user/mobile/checker")
    Observable<ApiResponse2<MobileCheckResponse>> checkMobile(@Field("mobileCountryCode") String mobileCountryCode, @Field("mobile") String mobile);

    /**
     * The map's values are Objects. Retrofit turns each into its string form before encoding, so a
     * number or boolean can be put in directly, and a null value still throws.
     */
    @FormUrlEncoded
    @POST("/rest/n/user/bindNewMobile/antispamCheck")
    Observable<ApiResponse2<NewMobileAntispamResponse>> checkNewMobileAntispam(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("n/user/reset/checkAntispam")
    Observable<ApiResponse2<AntispamResponse>> checkResetAntispam(@FieldMap Map<String, Object> params);

    @GET
    Observable<ApiResponse2<PhoneNumberCheckResponse>> checkPhoneNumber(@Url String url, @Query("phoneNumber") String phoneNumber);

    /**
     * confirm is primitive and always sent. The same qrLoginToken is all that cancelQrLogin posts.
     */
    @FormUrlEncoded
    @POST("n/user/login/qrcode/accept")
    Observable<ApiResponse2<QrLoginResponse>> acceptQrLogin(@Field("qrLoginToken") String qrLoginToken, @Field("confirm") boolean confirm);

    @FormUrlEncoded
    @POST("n/user/login/qrcode/cancel")
    Observable<ApiResponse2<QrLoginResponse>> cancelQrLogin(@Field("qrLoginToken") String qrLoginToken);

    @FormUrlEncoded
    @POST("n/user/bind/verify")
    Observable<ApiResponse2<BindClickResult>> verifyBind(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("n/user/bind/byToken")
    Observable<ApiResponse2<LoginResponse>> bindByToken(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("n/user/verify/mobile")
    Observable<ApiResponse2<BindClickResult>> verifyMobile(@FieldMap Map<String, String> params);

    @POST("n/trust/device/userStatus")
    Observable<ApiResponse2<Object>> getTrustDeviceStatus();

    @FormUrlEncoded
    @POST("n/user/login/switchUser")
    Observable<ApiResponse2<LoginResponse>> switchUser(@FieldMap Map<String, String> params);

    /**
     * logout and batchLogout take Object-valued maps and return LogoutResponse. switchUserLogout
     * takes a String map and returns BindClickResult instead.
     */
    @FormUrlEncoded
    @POST("n/user/logout")
    Observable<ApiResponse2<LogoutResponse>> logout(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("n/user/login/batchLogout")
    Observable<ApiResponse2<LogoutResponse>> batchLogout(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("n/user/login/switchUserLogout")
    Observable<ApiResponse2<BindClickResult>> switchUserLogout(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("n/user/password/reset")
    Observable<ApiResponse2<LoginResponse>> resetPassword(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/rest/n/token/infra/refreshToken")
    Observable<ApiResponse2<RefreshTokenResponse>> refreshToken(@FieldMap Map<String, String> params, @Tag RequestTiming requestTiming);

    /**
     * The dotted field name is sent exactly as written. fetchVisitorToken posts the same field to
     * another path and gets a LeiaResponse back.
     */
    @FormUrlEncoded
    @POST("/rest/zt/pass/refresh/anonymousToken")
    Observable<ApiResponse2<AnonymousTokenResponse>> refreshAnonymousToken(@Field("kuaishou.api.visitor_st") String visitorToken, @Tag RequestTiming requestTiming);

    @FormUrlEncoded
    @POST("n/user/reset/byToken")
    Observable<ApiResponse2<LoginResponse>> resetByToken(@FieldMap Map<String, String> params);

    /**
     * Unlike resetByToken, this uses an absolute /rest path and replies with BindClickResult
     * rather than LoginResponse.
     */
    @FormUrlEncoded
    @POST("/rest/n/user/reset/byToken/logined")
    Observable<ApiResponse2<BindClickResult>> resetByTokenLogined(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("n/user/reset/select")
    Observable<ApiResponse2<ExpConfigChangeListener>> selectResetAccount(@FieldMap Map<String, String> params);

    @POST("n/user/profile")
    Observable<ApiResponse2<Object>> getUserProfile(@Tag RequestTiming requestTiming);

    /**
     * type is a primitive int and is always sent as its decimal string.
     */
    @FormUrlEncoded
    @POST("n/user/sendemailcode")
    Observable<ApiResponse2<BindClickResult>> sendEmailCode(@Field("email") String email, @Field("type") int type);

    @POST("n/user/take/puid")
    Observable<ApiResponse2<PreUserIdResponse>> takePuid();

    /**
     * Closing requires auth and phone verification fields, while openTrustDevice below posts
     * nothing.
     */
    @FormUrlEncoded
    @POST("n/trust/device/closeV2")
    Observable<ApiResponse2<BindClickResult>> closeTrustDevice(@Field("authToken") String authToken, @Field("mobileCountryCode") String mobileCountryCode, @Field("mobile") String mobile, @Field("verifyCode") String verifyCode);

    @POST("n/trust/device/open")
    Observable<ApiResponse2<BindClickResult>> openTrustDevice();

    @FormUrlEncoded
    @POST("n/trust/device/delete")
    Observable<ApiResponse2<TrustDevicesResponse>> deleteTrustDevice(@Field("trustDeviceId") String trustDeviceId);

    @FormUrlEncoded
    @POST("n/trust/device/modifyName")
    Observable<ApiResponse2<BindClickResult>> modifyTrustDeviceName(@Field("deviceName") String deviceName, @Field("trustDeviceId") String trustDeviceId);

    @FormUrlEncoded
    @POST("user/thirdPlatformLogin")
    Observable<ApiResponse2<LoginResponse>> thirdPlatformLogin(@FieldMap Map<String, String> params);

    /**
     * Here the verification type is a String. startRebindVerification sends it as an int, but both
     * become the same form text, so 1 and "1" arrive identically.
     */
    @FormUrlEncoded
    @POST("n/user/rebind/checkVerification")
    Observable<ApiResponse2<Object>> checkRebindVerification(@Field("ztIdentityVerificationType") String verificationType, @Field("ztIdentityVerificationCheckToken") String checkToken);

    @POST("n/user/rebind/verifyCheck")
    Observable<ApiResponse2<ChangePhoneRiskResponse>> checkRebindRisk();

    /**
     * The named fields and the extra map go into one form body without merging. A map key that
     * repeats a named field, say mobile, is sent twice.
     */
    @FormUrlEncoded
    @POST("n/user/rebind/mobile")
    Observable<ApiResponse2<BindClickResult>> rebindMobile(@Field("mobileCountryCode") String mobileCountryCode, @Field("mobile") String mobile, @Field("verifyCode") String verifyCode, @Field("newMobileCountryCode") String newMobileCountryCode, @Field("newMobile") String newMobile, @Field("newVerifyCode") String newVerifyCode, @Field("isNewBindProcess") boolean isNewBindProcess, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("n/user/rebind/startVerification")
    Observable<ApiResponse2<Object>> startRebindVerification(@Field("ztIdentityVerificationType") int verificationType);

    @FormUrlEncoded
    @POST("/rest/n/user/thirdPlatform/loginAndBindQuick")
    Observable<ApiResponse2<LoginResponse>> loginAndBindQuick(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("n/user/thirdPlatform/syncRelation")
    Observable<ApiResponse2<CrashReportCallback>> syncThirdPlatformRelation(@Field("platform") String platform, @Field("accessToken") String accessToken, @Field("openId") String openId);

    /**
     * Takes the same three fields as syncThirdPlatformRelation, but hits another endpoint and
     * parses another reply type.
     */
    @FormUrlEncoded
    @POST("n/user/thirdPlatform/bind")
    Observable<ApiResponse2<BindThirdPlatformResponse>> bindThirdPlatform(@Field("platform") String platform, @Field("accessToken") String accessToken, @Field("openId") String openId);

    @FormUrlEncoded
    @POST("/rest/n/user/thirdPlatform/loginAndBind")
    Observable<ApiResponse2<LoginResponse>> loginAndBindThirdPlatform(@FieldMap Map<String, String> params);

    /**
     * type is primitive and always sent. Null strings such as mobileCode are omitted.
     */
    @FormUrlEncoded
    @POST("n/user/thirdPlatform/unbind")
    Observable<ApiResponse2<BindClickResult>> unbindThirdPlatform(@Field("platform") String platform, @Field("authToken") String authToken, @Field("mobileCode") String mobileCode, @Field("type") int type);

    @POST("n/user/thirdPlatform/info")
    Observable<ApiResponse2<BindedPlatformInfoResponse>> getThirdPlatformInfo();

    @FormUrlEncoded
    @POST("/rest/n/user/login/preCheck")
    Observable<ApiResponse2<BindClickResult>> preCheckLogin(@Field("type") String type);

    @FormUrlEncoded
    @POST("/rest/n/loginRegister/unified/verify")
    Observable<ApiResponse2<BridgeInfo>> verifyUnified(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("n/user/login/mobileQuick")
    Observable<ApiResponse2<LoginResponse>> loginByMobileQuick(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/rest/n/user/login/quickLogin")
    Observable<ApiResponse2<LoginResponse>> quickLogin(@FieldMap Map<String, String> params);

    /**
     * loginByMobileVerifyCode, loginByToken, requestMobileCode and loginByCode have same-named
     * twins in MeldeRioLoginApi. Which one runs depends on the interface the caller holds, not on
     * the parameters.
     */
    @FormUrlEncoded
    @POST("n/user/login/mobileVerifyCode")
    Observable<ApiResponse2<LoginResponse>> loginByMobileVerifyCode(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("n/user/login/mobile")
    Observable<ApiResponse2<LoginResponse>> loginByMobile(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("n/user/requestMobileCode")
    Observable<ApiResponse2<BindClickResult>> requestMobileCode(@Field("mobileCountryCode") String mobileCountryCode, @Field("mobile") String mobile, @Field("type") int type);

    @FormUrlEncoded
    @POST("n/user/login/token")
    Observable<ApiResponse2<LoginResponse>> loginByToken(@FieldMap Map<String, String> params);

    /**
     * Same path as MeldeRioLoginApi.loginByCode; the route chosen by the building factory decides
     * which host receives it (API here, MELDERIO_LOGIN there).
     */
    @FormUrlEncoded
    @POST("/rest/melderio/user/login/code")
    Observable<ApiResponse2<LoginResponse>> loginByCode(@FieldMap Map<String, String> params);

    /**
     * isAddAccount is appended after the map's entries, so a map that also holds isAddAccount
     * sends both values.
     */
    @FormUrlEncoded
    @POST("n/user/verifyTrustDevice")
    Observable<ApiResponse2<LoginResponse>> verifyTrustDevice(@FieldMap Map<String, String> params, @Field("isAddAccount") boolean isAddAccount);

    @FormUrlEncoded
    @POST("n/user/login/email")
    Observable<ApiResponse2<LoginResponse>> loginByEmail(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("n/user/login/oldEmail")
    Observable<ApiResponse2<LoginResponse>> loginByOldEmail(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("n/user/login/oldMobile")
    Observable<ApiResponse2<LoginResponse>> loginByOldMobile(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("n/user/reset/verify")
    Observable<ApiResponse2<LoginResponse>> verifyReset(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/rest/n/user/reset/verify/logined")
    Observable<ApiResponse2<LoginResponse>> verifyResetLogined(@FieldMap Map<String, String> params);

    /**
     * repeat is primitive and always sent. Null strings are dropped from the form.
     */
    @FormUrlEncoded
    @POST
    Observable<ApiResponse2<VerifyPhoneResponse>> verifyPhoneSms(@Url String url, @Field("appId") String appId, @Field("phoneCountryCode") String phoneCountryCode, @Field("phoneNumber") String phoneNumber, @Field("smsCode") String smsCode, @Field("repeat") boolean repeat);

    /**
     * The avatar is an unnamed MultipartBody.Part and carries its own name and content headers.
     * appId, userName and repeat are named parts that go through the configured converter.
     */
    @Multipart
    @POST
    Observable<ApiResponse2<AvatarUploadResponse>> uploadAvatar(@Url String url, @Part("appId") String appId, @Part MultipartBody.Part avatar, @Part("userName") String userName, @Part("repeat") boolean repeat);

    @POST("n/user/settings")
    Observable<ApiResponse2<UserSettings>> getUserSettings(@Tag RequestTiming requestTiming);

    @FormUrlEncoded
    @POST("n/user/modify")
    Observable<ApiResponse2<ModifyUserResponse>> modifyUser(@Field("user_name") String userName, @Field("user_sex") String userSex, @Field("forceUnique") boolean forceUnique);

    /**
     * The path matches modifyUser, but the avatar forces a multipart body, so the same three
     * values travel as parts instead of form fields.
     */
    @Multipart
    @POST("n/user/modify")
    Observable<ApiResponse2<ModifyUserResponse>> modifyUserWithAvatar(@Part("user_name") String userName, @Part("user_sex") String userSex, @Part("forceUnique") boolean forceUnique, @Part MultipartBody.Part avatar);

    @POST("n/user/login/synUserInfo")
    Observable<ApiResponse2<KrnPerfMonitor>> syncUserInfo();

    /**
     * This is the one reply wrapped in LeiaResponse instead of ApiResponse2, so generic
     * ApiResponse2 unwrapping does not apply to it.
     */
    @FormUrlEncoded
    @POST("/rest/zt/pass/visitor/token")
    Observable<LeiaResponse<AnonymousInfoResponse>> fetchVisitorToken(@Field("kuaishou.api.visitor_st") String visitorToken, @Tag RequestTiming requestTiming);
}
