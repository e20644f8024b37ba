/*
 * Retrofit declaration requesting a passport service token: the sid is posted as a form field,
 * while the RequestTiming goes only into the request tag, not the body.
 */
package app.passport;

import net.sydalor.ApiResponse2;

import com.kuaishou.gifshow.network.degrade.RequestTiming;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Tag;

public interface PassportTokenApi {
    @FormUrlEncoded
    @POST("n/token/infra/getServiceToken")
    Observable<ApiResponse2<Object>> getPassportServiceToken(@Field("sid") String sid, @Tag RequestTiming timing);
}
