package liveapi;

import app.live3.LiveStatusInfo;
import app.live3.LivingInfo;
import app.net.sign.RetrofitManager;

import com.kwai.framework.model.router.RouteType;

import io.reactivex.Observable;

import leia.LeiaResponse;

import net.sydalor.ApiResponse2;

import network.core.RequestFactory;

import plugin3.ServiceLocator;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import scheduler.AppSchedulers;

/**
 * Live stream status endpoints: the stream's status, or (the older path) whether the author is living.
 */
public interface LiveApi {
    @FormUrlEncoded
    @POST("n/live/stream/status")
    Observable<LeiaResponse<LiveStatusInfo>> fetchLiveStreamStatus(@Field("liveStreamId") String liveStreamId,
            @Field("yourLivedUserId") String yourLivedUserId, @Field("authorId") String authorId);

    @FormUrlEncoded
    @POST("n/live/living")
    Observable<ApiResponse2<LivingInfo>> fetchLivingStatus(@Field("liveStreamId") String liveStreamId,
            @Field("yourLivedUserId") String yourLivedUserId, @Field("authorId") String authorId);

    static LiveApi get() {
        return RetrofitManager.createService(((RequestFactory) ServiceLocator.get(-1961311520)).createRequestClient(RouteType.API, AppSchedulers.NETWORK), LiveApi.class);
    }
}
