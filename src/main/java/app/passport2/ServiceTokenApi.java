/*
 * Retrofit declaration of a form-encoded POST that sends a service id and returns the passport
 * service token inside an ApiResponse2 with an untyped payload.
 */
package app.passport2;

import com.kuaishou.gifshow.network.degrade.RequestTiming;

import net.sydalor.ApiResponse2;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Tag;

public interface ServiceTokenApi {
    /**
     * The RequestTiming value is attached as a request tag, not sent as a form field.
     */
    @POST("n/token/infra/getServiceToken")
    @FormUrlEncoded
    Observable<ApiResponse2<Object>> getPassportServiceToken(
            @Field("sid") String sid,
            @Tag RequestTiming requestTiming
    );
}
