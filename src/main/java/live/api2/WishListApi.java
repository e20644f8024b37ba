/*
 * Retrofit GET declaration that sends liveStreamId as a query parameter and returns an Observable
 * of ApiResponse2.
 */
package live.api2;

import io.reactivex.Observable;

import net.sydalor.ApiResponse2;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface WishListApi {
    @GET("/api/sydabex/revenue/wish-list-special-effect/info")
    Observable<ApiResponse2<Object>> getWishListEffectInfo(@Query("liveStreamId") String liveStreamId);
}
