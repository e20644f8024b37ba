/*
 * One GET that exchanges a code for an OAuth access token, sending all four inputs as query
 * parameters.
 */
package account.api;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import net.sydalor.ApiResponse2;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface OAuthTokenApi {
    /**
     * Every value lands in the URL's query string. The reply type is Object.
     */
    @GET("/oauth2/access_token")
    @Nullable
    Observable<ApiResponse2<Object>> fetchAccessToken(@Query("app_id") @NotNull String appId, @Query("app_secret") @NotNull String appSecret, @Query("code") @NotNull String code, @Query("grant_type") @NotNull String grantType);
}
