package api;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import route.model.RouteListResponse;

/**
 * Route planning between two points for a travel mode (driving, walking, bicycling).
 */
public interface RouteApi {
    @GET("rest/n/lbs/route/{mode}")
    Observable<RouteListResponse> getRoutes(@Path("mode") String mode, @Query("biz") String biz, @Query("subBiz") String subBiz,
            @Query("departureTime") long departureTime, @Query("originLat") double originLat, @Query("originLng") double originLng,
            @Query("destinationLat") double destinationLat, @Query("destinationLng") double destinationLng);
}
