/*
 * Retrofit interface with one form POST that sends photoId to a path resolved relative to the base
 * URL and returns an ApiResponse2 of PlayAuthResponse.
 */
package photo.api;

import net.sydalor.ApiResponse2;

import io.reactivex.Observable;

import playauth.PlayAuthResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * PlayAuth api interface
 *
 */
public interface PlayAuthApi {

    @FormUrlEncoded
    @POST("lightks/n/photo/playAuth/v1")
    Observable<ApiResponse2<PlayAuthResponse>> getPlayAuth(
        @Field("photoId") String photoId
    );
}
