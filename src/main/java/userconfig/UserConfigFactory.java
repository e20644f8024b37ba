package userconfig;

import com.kwai.framework.model.router.RouteType;
import com.smile.gifshow.annotation.plugin.Factory;

import app.download.api.PhotoDownloadApi;
import app.net.sign.RetrofitManager;
import network.core.RequestFactory;
import plugin3.ServiceLocator;
import scheduler.AppSchedulers;

/**
 * Serves id -258426948 of the IOC table: the photo download API (download info and permission of a
 * photo), built like the other API services on an API-route request client.
 */
public class UserConfigFactory extends Factory {
    @Override
    public Object newInstance() {
        return RetrofitManager.createService(((RequestFactory) ServiceLocator.get(-1961311520))
                .createRequestClient(RouteType.API, AppSchedulers.networkScheduler), PhotoDownloadApi.class);
    }
}
