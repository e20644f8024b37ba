/*
 * Pass login endpoints, declared as a Service2. Each carries a session id field, sid. The three
 * logins use a pass token, an SMS code or a multi-user token, and requestSmsCode asks for a code.
 * Every reply is an ApiResponse2.
 */
package account.api;

import io.reactivex.Observable;

import plugin3.Service2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import accountmodel.PassLoginResult;
import app.login5.VerifyCodeResponse;

import net.sydalor.ApiResponse2;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Pass 登录授权 API 定义
 */
public interface PassLoginApi extends Service2 {

  /**
   * This is the only path here without a leading slash, so it is appended to the base URL's path,
   * while the others replace that path.
   */
  @FormUrlEncoded
  @POST("pass/melderio/login/passToken")
  @NotNull
  Observable<ApiResponse2<PassLoginResult>> loginByPassToken(
      @Nullable @Field("sid") String sid
  );

  /**
   * A null boxed registerOpen, or any null string, is omitted from the form rather than sent as
   * false or empty.
   */
  @FormUrlEncoded
  @POST("/pass/melderio/login/mobileCode")
  @NotNull
  Observable<ApiResponse2<PassLoginResult>> loginByMobileCode(
      @Nullable @Field("sid") String sid,
      @NotNull @Field("smsCode") String smsCode,
      @Nullable @Field("countryCode") String countryCode,
      @Nullable @Field("phone") String phone,
      @Nullable @Field("registerOpen") Boolean registerOpen
  );

  @FormUrlEncoded
  @POST("/pass/melderio/login/multiUserToken")
  @NotNull
  Observable<ApiResponse2<PassLoginResult>> loginByMultiUserToken(
      @Nullable @Field("sid") String sid,
      @Nullable @Field("countryCode") String countryCode,
      @Nullable @Field("phone") String phone,
      @Nullable @Field("multiUserToken") String multiUserToken,
      @Nullable @Field("targetUserId") String targetUserId
  );

  /**
   * A null Integer type leaves the type field out entirely instead of sending 0.
   */
  @FormUrlEncoded
  @POST("/pass/melderio/sms/code")
  @NotNull
  Observable<ApiResponse2<VerifyCodeResponse>> requestSmsCode(
      @Nullable @Field("sid") String sid,
      @Nullable @Field("countryCode") String countryCode,
      @Nullable @Field("phone") String phone,
      @Nullable @Field("type") Integer type
  );
}
