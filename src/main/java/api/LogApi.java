package api;

import com.google.gson.JsonObject;
import com.kwai.framework.model.router.RouteType;

import java.util.Map;

import app.net.sign.RetrofitManager;
import io.reactivex.Observable;
import leia.LeiaResponse;
import network.RequestParams;
import network.core.RequestFactory;
import plugin3.ServiceLocator;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

/** Posts client logs (form fields) to a full log URL. */
public interface LogApi {
    @FormUrlEncoded
    @POST
    Observable<LeiaResponse<JsonObject>> postLog(@Url String url, @FieldMap Map<String, String> params);

    /** A service on the API route, made the way the app's other services are. */
    static LogApi get() {
        return RetrofitManager.createService(
                ((RequestFactory) ServiceLocator.get(-1961311520)).create(RouteType.API, RequestParams.DEFAULT), LogApi.class);
    }
}
