/*
 * Posts to the same path as PlayAuthApi but adds a withTrial form field, sent as the text true or
 * false, and parses the reply as TrialPlayAuthResponse.
 */
package photo.api;

import net.sydalor.ApiResponse2;

import io.reactivex.Observable;

import playauth.TrialPlayAuthResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * PlayAuth api interface
 *
 */
public interface PlayAuthTrialApi {

    @FormUrlEncoded
    @POST("lightks/n/photo/playAuth/v1")
    Observable<ApiResponse2<TrialPlayAuthResponse>> getPlayAuthWithTrial(
        @Field("photoId") String photoId,
        @Field("withTrial") boolean isWithTrial
    );
}
