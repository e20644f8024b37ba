/*
 * Retrofit declaration of a form-encoded POST that refreshes a feature entry for a photo, sending
 * the four arguments as form fields and returning the response as an RxJava Observable.
 */
package app.feed5;

import net.sydalor.ApiResponse2;

import io.reactivex.Observable;

import feature.FeatureEntryResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface FeedEntryApi {
    @FormUrlEncoded
    @POST("/rest/n/plc/feature/entry/refresh")
    Observable<ApiResponse2<FeatureEntryResponse>> refreshEntry(
            @Field("photoId")
            String photoId,
            @Field("bizType")
            int bizType,
            @Field("showPageType")
            int showPageType,
            @Field("photoPage")
            String photoPage);
}
