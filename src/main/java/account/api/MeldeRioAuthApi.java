/*
 * Two JSON endpoints under /rest/melderio/user. loginWithAuth posts a caller-built string body,
 * and getMeldeRioUserInfo posts nothing. Both answer SocialStatusInfo.
 */
package account.api;

import io.reactivex.Observable;

import net.dravetec.MethodMarker;

import org.jetbrains.annotations.NotNull;

import app.login.model.SocialStatusInfo;

import net.sydalor.ApiResponse2;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface MeldeRioAuthApi {
    /**
     * The header fixes the content type, so the body string must already be JSON text.
     */
    @MethodMarker
    @Headers({"Content-Type: application/json"})
    @NotNull
    @POST("/rest/melderio/user/auth/login")
    Observable<ApiResponse2<SocialStatusInfo>> loginWithAuth(@Body @NotNull String body);

    @MethodMarker
    @Headers({"Content-Type: application/json"})
    @NotNull
    @POST("/rest/melderio/user/info/query")
    Observable<ApiResponse2<SocialStatusInfo>> getMeldeRioUserInfo();
}
