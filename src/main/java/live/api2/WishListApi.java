package live.api2;

import reactive.Observable;

import net.sydalor.ApiResponse2;

import http.GET;
import http.Query;

public interface WishListApi {
    @GET("/api/sydabex/revenue/wish-list-special-effect/info")
    Observable<ApiResponse2<Object>> getWishListEffectInfo(@Query("liveStreamId") String liveStreamId);
}
