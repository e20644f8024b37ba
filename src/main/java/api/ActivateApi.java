/*
 * Declares one Retrofit GET call that sends a callback value and event type and emits a wrapped
 * BindClickResult.
 */
package api;

import retrofit2.http.GET;
import retrofit2.http.Query;

import io.reactivex.Observable;

import leia.LeiaResponse;
import response.BindClickResult;

public interface ActivateApi {
    @GET("track/activate")
    Observable<LeiaResponse<BindClickResult>> activate(@Query("callback") String callback, @Query("event_type") int eventType);
}
