/*
 * Two Retrofit form POSTs to the same n/photo/info2 path that differ only in whether a
 * RequestTiming tag is attached. The photo list is serialized through PhotoListConverter.
 */
package photo.api;

import converter.ConvertWith;

import net.sydalor.ApiResponse2;

import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.velbeno.gifshow.feed.converter.PhotoListConverter;
import com.velbeno.gifshow.feed.response.PhotoResponse;

import io.reactivex.Observable;

import photo.PhotoList;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Tag;

/**
 * Photo Info api interface
 *
 */
public interface PhotoInfoApi {

    /**
     * The path has no leading slash, so it resolves relative to the base URL's path; a null
     * requestSource is left out of the form.
     */
    @FormUrlEncoded
    @POST("n/photo/info2")
    Observable<ApiResponse2<PhotoResponse>> getPhotoInfo(
        @Field("photoInfos") @ConvertWith(PhotoListConverter.class) PhotoList photoInfo,
        @Field("requestSource") Integer requestSource,
        @Tag RequestTiming timing
    );

    @FormUrlEncoded
    @POST("n/photo/info2")
    Observable<ApiResponse2<PhotoResponse>> getPhotoInfoBasic(
        @Field("photoInfos") @ConvertWith(PhotoListConverter.class) PhotoList photoInfo,
        @Field("requestSource") Integer requestSource
    );

}
