/*
 * Declares the same four feature endpoints as FeatureApi, but wraps the responses in LeiaResponse
 * instead of ApiResponse2.
 */
package eve.feature;

import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kwai.sdk.eve.internal.featurecenter.global.FeatureCalculateConfigResponse;
import com.kwai.sdk.eve.internal.featurecenter.user.UserProfileFeatureResponse;

import io.reactivex.Observable;

import model.CheckUpdateResponse;
import model.PackageDetailResponse;

import org.jetbrains.annotations.NotNull;

import leia.LeiaResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Tag;

public interface FeatureApiTimed {
    @FormUrlEncoded
    @POST("/rest/zt/appsupport/pointIntelligence/checkUpdate")
    @NotNull
    Observable<LeiaResponse<CheckUpdateResponse>> checkUpdate(@Field("bizIds") @NotNull String bizIds);

    /**
     * The RequestTiming travels as a Retrofit request tag, not as a value sent to the server.
     */
    @GET("/rest/norrora/feature/config")
    @NotNull
    Observable<LeiaResponse<FeatureCalculateConfigResponse>> getFeatureConfig(@Query("uid") @NotNull String uid, @Tag @NotNull RequestTiming apiRequestTiming);

    /**
     * Unlike in FeatureApi, the package-detail and user-profile paths here begin with a leading
     * slash and /rest/, so they resolve from the host root instead of the base URL.
     */
    @FormUrlEncoded
    @POST("/rest/n/kir/package/detail")
    @NotNull
    Observable<LeiaResponse<PackageDetailResponse>> getPackageDetail(@Field("packageInfoList") @NotNull String packageInfoList);

    @POST("/rest/n/dragonball/kakarotto")
    @NotNull
    Observable<LeiaResponse<UserProfileFeatureResponse>> getUserProfile();
}
