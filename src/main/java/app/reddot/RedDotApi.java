/*
 * Retrofit service declaring two red-dot calls that return RxJava Observables: a GET fetch keyed
 * by originChannel and a form-encoded POST trigger for one redDotType. Each call attaches a
 * RequestTiming as a request tag, which is not sent as a parameter.
 */
package app.reddot;

import retrofit2.http.Query;

import net.sydalor.ApiResponse2;
import response.BindClickResult;

import com.kuaishou.gifshow.network.degrade.RequestTiming;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Tag;

import reddotmodel.RedDotResponse;

public interface RedDotApi {

    @GET("n/reddot")
    Observable<ApiResponse2<RedDotResponse>> fetchRedDot(@Query("originChannel") String originChannel, @Tag RequestTiming requestTiming);

    /**
     * The leading slash makes this path resolve from the host root, while n/reddot above resolves
     * relative to the base URL's path.
     */
    @FormUrlEncoded
    @POST("/rest/n/reddot/client/trigger")
    Observable<ApiResponse2<BindClickResult>> triggerRedDot(@Field("redDotType") String redDotType, @Tag RequestTiming requestTiming);
}
