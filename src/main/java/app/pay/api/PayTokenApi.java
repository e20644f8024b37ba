/*
 * Retrofit POST endpoints for fetching a service token by sid and for requesting a mobile code for
 * payment.
 */
package app.pay.api;

import com.kuaishou.gifshow.network.degrade.RequestTiming;

import net.sydalor.ApiResponse2;

import response.BindClickResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Tag;

public interface PayTokenApi {
    /**
     * Response payload is left untyped as Object; timing rides along as a request tag, not a form
     * field.
     */
    @FormUrlEncoded
    @POST("n/token/infra/getServiceToken")
    Observable<ApiResponse2<Object>> fetchServiceToken(@Field("sid") String id, @Tag final RequestTiming timing);

    @FormUrlEncoded
    @POST("n/user/requestMobileCodeForPay")
    Observable<ApiResponse2<BindClickResult>> requestPayMobileCode(@Field("mobileCountryCode") String countryCode, @Field("mobile") String mobile, @Field("type") final int type);
}
