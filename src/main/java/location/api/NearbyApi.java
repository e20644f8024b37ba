/*
 * Declares the Retrofit calls for nearby and keyword POI lookups. Each is a form POST that emits a
 * NearbyPoiResponse wrapped in ApiResponse2. The paths have no leading slash, so Retrofit resolves
 * them under the base URL's path. Nullable fields passed as null are left out of the form body.
 */
package location.api;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import poi.NearbyPoiResponse;

import io.reactivex.Observable;

import net.sydalor.ApiResponse2;

@Metadata
public interface NearbyApi {
    /**
     * SDK variant of the nearby lookup: it adds poiInfos and sdkStatistics and drops the
     * searchScope, cityName and poiIds fields of fetchNearby.
     */
    @FormUrlEncoded
    @POST("op/vc/location/sdk/nearby")
    @NotNull
    Observable<ApiResponse2<NearbyPoiResponse>> fetchNearbySdk(@Field("poiBiz") @NotNull String poiBiz, @Field("poiSubBiz") @Nullable String poiSubBiz, @Field("poiInfos") @Nullable String poiInfos, @Field("latitude") @Nullable Double latitude, @Field("longitude") @Nullable Double longitude, @Field("subBizParams") @Nullable String subBizParams, @Field("pcursor") @Nullable String pcursor, @Field("sdkStatistics") @Nullable String sdkStatistics);

    /**
     * latitude and longitude are boxed Doubles, so a call without coordinates can pass null and
     * send neither field.
     */
    @FormUrlEncoded
    @POST("op/vc/location/nearbyV4")
    @NotNull
    Observable<ApiResponse2<NearbyPoiResponse>> fetchNearby(@Field("poiBiz") @NotNull String poiBiz, @Field("poiSubBiz") @Nullable String poiSubBiz, @Field("latitude") @Nullable Double latitude, @Field("longitude") @Nullable Double longitude, @Field("subBizParams") @Nullable String subBizParams, @Field("pcursor") @Nullable String pcursor, @Field("searchScope") @Nullable String searchScope, @Field("cityName") @Nullable String cityName, @Field("poiIds") @Nullable String poiIds);

    @FormUrlEncoded
    @POST("op/vc/location/searchV4")
    @NotNull
    Observable<ApiResponse2<NearbyPoiResponse>> searchPois(@Field("poiBiz") @NotNull String poiBiz, @Field("poiSubBiz") @Nullable String poiSubBiz, @Field("keyword") @NotNull String keyword, @Field("latitude") @Nullable Double latitude, @Field("longitude") @Nullable Double longitude, @Field("cityName") @Nullable String cityName, @Field("subBizParams") @Nullable String subBizParams, @Field("pcursor") @Nullable String pcursor, @Field("searchScope") @Nullable String searchScope);

    /**
     * SDK variant of searchPois: it adds poiInfos and sdkStatistics and drops searchScope.
     */
    @FormUrlEncoded
    @POST("op/vc/location/sdk/search")
    @NotNull
    Observable<ApiResponse2<NearbyPoiResponse>> searchPoiSdk(@Field("poiBiz") @NotNull String poiBiz, @Field("poiSubBiz") @Nullable String poiSubBiz, @Field("keyword") @NotNull String keyword, @Field("poiInfos") @Nullable String poiInfos, @Field("latitude") @Nullable Double latitude, @Field("longitude") @Nullable Double longitude, @Field("cityName") @Nullable String cityName, @Field("subBizParams") @Nullable String subBizParams, @Field("pcursor") @Nullable String pcursor, @Field("sdkStatistics") @Nullable String sdkStatistics);
}
