package welvilio.request;

import com.kwai.framework.model.router.RouteType;

import fansgroupmodel.WelviLioPanelResponse;
import g50.ShareTokenResponse;
import io.reactivex.Observable;
import leia.LeiaResponse;
import network.core.RequestFactory;
import app.net.sign.RetrofitManager;
import plugin3.ServiceLocator;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import scheduler.AppSchedulers;

/**
 * The fans group API, on the API route.
 */
public final class WelviLioRequests {
    public static final WelviLioRequests INSTANCE = new WelviLioRequests();

    private ApiService mApiService;

    public interface ApiService {
        @FormUrlEncoded
        @POST("/rest/n/fansGroup/status/update")
        Observable<LeiaResponse<Object>> updateFansStatus(@Field("authorId") String authorId, @Field("status") int status);

        @FormUrlEncoded
        @POST("/rest/n/fansGroup/panel")
        Observable<LeiaResponse<WelviLioPanelResponse>> fetchPanel(@Field("authorId") String authorId, @Field("scene") int scene, @Field("bizType") String bizType);

        @FormUrlEncoded
        @POST("/rest/n/fansGroup/panel/lite")
        Observable<LeiaResponse<WelviLioPanelResponse>> fetchLitePanel(@Field("authorId") String authorId, @Field("bizType") String bizType);

        @FormUrlEncoded
        @POST("/rest/n/fansGroup/share/token/parse")
        Observable<LeiaResponse<ShareTokenResponse>> parseWelviLioToken(@Field("shareToken") String shareToken);
    }

    public static final class Holder {
        public static ApiService getApiService() {
            return INSTANCE.getApiService();
        }
    }

    public synchronized ApiService getApiService() {
        if (mApiService == null) {
            mApiService = RetrofitManager.createService(((RequestFactory) ServiceLocator.get(-1961311520))
                    .createRequestClient(RouteType.API, AppSchedulers.NETWORK), ApiService.class);
        }
        return mApiService;
    }
}
