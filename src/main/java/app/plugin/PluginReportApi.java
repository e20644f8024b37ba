package app.plugin;

import io.reactivex.Observable;

import net.sydalor.ApiResponse2;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Reports a finished plugin download: the plugin's name and version.
 */
public interface PluginReportApi {
    @FormUrlEncoded
    @POST("/rest/zt/appsupport/plugin/report/download")
    Observable<ApiResponse2<Object>> reportDownload(@Field("name") String name, @Field("version") String version);

    @FormUrlEncoded
    @POST("/rest/zt/appsupport/plugin/report/feature")
    Observable<ApiResponse2<Object>> reportFeatureEvent(@Field("featureId") int featureId, @Field("featureName") String featureName, @Field("type") String type);
}
