package app.download.api;

import com.velbeno.gifshow.photo.download.api.response.DownloadPhotoInfoResponse;

import io.reactivex.Observable;

import net.sydalor.ApiResponse2;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PhotoDownloadApi {
    /**
     * Asks whether and how a photo may be downloaded by the user, for the given source.
     */
    @POST("n/photo/download/info")
    @FormUrlEncoded
    Observable<ApiResponse2<DownloadPhotoInfoResponse>> getDownloadInfo(
            @Field("photoId") String photoId,
            @Field("userId") String userId,
            @Field("source") String source,
            @Field("extParams") String extParams,
            @Field("retryTimes") int retryTimes
    );

    /**
     * The same download info, asked with the photo's numeric source: whether the user may download it.
     */
    @POST("n/photo/download/info")
    @FormUrlEncoded
    Observable<ApiResponse2<DownloadPhotoInfoResponse>> checkDownloadPermission(
            @Field("photoId") String photoId,
            @Field("userId") String userId,
            @Field("source") int source,
            @Field("extParams") String extParams,
            @Field("retryTimes") int retryTimes
    );
}
