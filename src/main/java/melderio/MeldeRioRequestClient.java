package melderio;

import com.google.gson.Gson;
import com.kwai.framework.model.router.RouteType;
import com.velbeno.retrofit.RequestClient;

import app.data.gson.GsonConfig;
import io.reactivex.Scheduler;
import network.core.RequestFactory;
import plugin3.ServiceLocator;

/** Request client of the MeldeRio services, on the base URL that the app's request factory gives its route. */
public class MeldeRioRequestClient extends RequestClient {
    public final RouteType routeType;

    public MeldeRioRequestClient(RouteType routeType, Scheduler scheduler) {
        super(scheduler);
        this.routeType = routeType;
    }

    @Override
    public String getBaseUrl() {
        return ((RequestFactory) ServiceLocator.get(-1961311520)).createRequestClient(routeType, getScheduler()).getBaseUrl();
    }

    @Override
    public Gson getGson() {
        return GsonConfig.GSON;
    }
}
