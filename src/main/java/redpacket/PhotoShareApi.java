package redpacket;

import io.reactivex.Observable;
import leia.LeiaResponse;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import sharemodel.ShareResponse;

/** Share request of a photo for a red-packet scene. */
public interface PhotoShareApi {
    @FormUrlEncoded
    @POST("n/share/sharePhoto")
    Observable<LeiaResponse<ShareResponse>> sharePhoto(@Field("scene") String scene,
                                                       @Field("photoId") String photoId,
                                                       @Field("platform") String platform,
                                                       @Field("et") String shareSessionId,
                                                       @Field("extParams") String extParams);
}
