package hostconfig;

import com.kwai.framework.model.router.RouteType;
import com.kwai.framework.network.RetrofitConfig;

import okhttp3.OkHttpClient;
import scheduler.AppSchedulers;

/**
 * The API route's network settings for services built outside RetrofitManager: its OkHttp client
 * and its base url.
 */
public final class KrnDynamicHostView {
    private final RetrofitConfig config = new RetrofitConfig(RouteType.API, AppSchedulers.NETWORK);

    public OkHttpClient getApiOkhttpClient() {
        return config.getClient();
    }

    public String getApiHost() {
        return config.getBaseUrl();
    }
}
