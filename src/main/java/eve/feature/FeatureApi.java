/*
 * Declares Retrofit endpoints for feature data: an update check, feature configuration by uid,
 * package details and the user profile. Each one returns an RxJava Observable of an ApiResponse2
 * wrapper.
 */
package eve.feature;

import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kwai.sdk.eve.internal.featurecenter.global.FeatureCalculateConfigResponse;
import com.kwai.sdk.eve.internal.featurecenter.user.UserProfileFeatureResponse;

import io.reactivex.Observable;

import model.CheckUpdateResponse;
import model.PackageDetailResponse;

import net.sydalor.ApiResponse2;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Tag;

public interface FeatureApi {
    @FormUrlEncoded
    @POST("/rest/zt/appsupport/pointIntelligence/checkUpdate")
    @NotNull
    Observable<ApiResponse2<CheckUpdateResponse>> checkUpdate(@Field("bizIds") @NotNull String bizIds);

    /**
     * The uid goes into the query string, while the RequestTiming is attached to the request as a
     * Retrofit tag and is not sent to the server.
     */
    @GET("/rest/norrora/feature/config")
    @NotNull
    Observable<ApiResponse2<FeatureCalculateConfigResponse>> getFeatureConfig(@Query("uid") @NotNull String uid, @Tag @NotNull RequestTiming apiRequestTiming);

    /**
     * Without a leading slash this path is resolved relative to the base URL, while the
     * slash-prefixed paths resolve from the host root.
     */
    @FormUrlEncoded
    @POST("n/kir/package/detail")
    @NotNull
    Observable<ApiResponse2<PackageDetailResponse>> getPackageDetail(@Field("packageInfoList") @NotNull String packageInfoList);

    @POST("n/dragonball/kakarotto")
    @NotNull
    Observable<ApiResponse2<UserProfileFeatureResponse>> getUserProfile();
}
