package api;

import app.net.sign.RetrofitManager;

import com.kuaishou.android.live.model.QLivePlayConfig;
import com.kwai.framework.model.router.RouteType;

import io.reactivex.Observable;

import leia.LeiaResponse;

import network.core.RequestFactory;

import plugin3.ServiceLocator;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import scheduler.AppSchedulers;

/**
 * Fetches a live stream's play config again when the player reconnects.
 */
public interface LiveApi {
    @FormUrlEncoded
    @POST("n/live/paidShow/playConfig")
    Observable<LeiaResponse<QLivePlayConfig>> fetchPaidShowConfig(@Field("liveStreamId") String liveStreamId,
            @Field("authorId") String authorId, @Field("serverExpTag") String serverExpTag,
            @Field("sourceTag") String sourceTag, @Field("pullType") int pullType);

    @FormUrlEncoded
    @POST("n/live/reconnect/playConfig")
    Observable<LeiaResponse<QLivePlayConfig>> fetchReconnectConfig(@Field("liveStreamId") String liveStreamId,
            @Field("authorId") String authorId, @Field("serverExpTag") String serverExpTag,
            @Field("sourceTag") String sourceTag, @Field("pullType") int pullType,
            @Field("feedLogCtx") String feedLogCtx);

    @FormUrlEncoded
    @POST("n/live/provider/playUrl")
    Observable<LeiaResponse<QLivePlayConfig>> fetchNewProviderUrl(@Field("liveStreamId") String liveStreamId,
            @Field("authorId") String authorId, @Field("expTag") String expTag,
            @Field("serverExpTag") String serverExpTag, @Field("sourceTag") String sourceTag,
            @Field("pullType") int pullType);

    static LiveApi getInstance() {
        return RetrofitManager.createService(((RequestFactory) ServiceLocator.get(-1961311520)).createRequestClient(RouteType.API, AppSchedulers.NETWORK), LiveApi.class);
    }
}
