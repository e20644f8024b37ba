package netcache;

import com.kwai.framework.model.router.RouteType;
import com.smile.gifshow.annotation.plugin.Factory;

import app.common.DeviceStatService;
import app.net.sign.RetrofitManager;
import network.core.RequestFactory;
import plugin3.ServiceLocator;
import scheduler.AppSchedulers;

/**
 * The service table's factory of 880868445: the free-traffic activation API (DeviceStatService) on the
 * API route.
 */
public class NetCacheConfigFactory extends Factory {
    @Override
    public Object newInstance() {
        return RetrofitManager.createService(((RequestFactory) ServiceLocator.get(-1961311520)).createRequestClient(RouteType.API, AppSchedulers.NETWORK), DeviceStatService.class);
    }
}
