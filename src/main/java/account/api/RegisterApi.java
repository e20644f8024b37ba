/*
 * Mobile registration: posts a caller-built form map and returns LoginResponse.
 */
package account.api;

import io.reactivex.Observable;

import java.util.Map;

import net.sydalor.ApiResponse2;

import model.LoginResponse;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RegisterApi {
    @FormUrlEncoded
    @POST("n/user/register/mobileV2")
    Observable<ApiResponse2<LoginResponse>> registerByMobile(@FieldMap Map<String, String> params);
}
