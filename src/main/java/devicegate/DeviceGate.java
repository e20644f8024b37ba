package devicegate;

import android.content.res.Resources;

import com.google.gson.Gson;
import com.kwai.framework.model.router.RouteType;
import com.velbeno.retrofit.RequestClient;
import com.velbeno.retrofit.RetrofitClient;

import io.reactivex.Scheduler;

import api.RouteBaseUrlProvider;

import network.core.RequestFactory;

import app.data.gson.GsonConfig;

import scheduler.AppSchedulers;

/**
 * The app's request factory: one client per route type, its base URL built from the route's own fields.
 */
public class DeviceGate implements RequestFactory {
    @Override
    public float getDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    @Override
    public RequestClient createRequestClient(RouteType routeType, Scheduler scheduler) {
        return new RequestClient(scheduler) {
            @Override
            public String getBaseUrl() {
                return baseUrl(routeType);
            }

            @Override
            public Gson getGson() {
                return GsonConfig.GSON;
            }
        };
    }

    @Deprecated
    @Override
    public RetrofitClient getLegacyClient() {
        return new RetrofitClient(AppSchedulers.NETWORK) {
            @Override
            public String getBaseUrl() {
                return baseUrl(RouteType.API);
            }

            @Override
            public Gson getGson() {
                return GsonConfig.GSON;
            }
        };
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    static String baseUrl(RouteType routeType) {
        return new RouteBaseUrlProvider(routeType, null).getBaseUrl();
    }
}
