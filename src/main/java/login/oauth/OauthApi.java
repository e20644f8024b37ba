/*
 * Retrofit declaration that posts an OAuth authorization code as a form field and returns the
 * token inside ApiResponse2 as an RxJava Observable.
 */
package login.oauth;

import auth.OAuthToken;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import net.sydalor.ApiResponse2;

public interface OauthApi
{
    @FormUrlEncoded
    @POST("n/wechat/oauth2/authByCode")
    Observable<ApiResponse2<OAuthToken>> loginByCode(@Field("code") final String code);
}
