package installconfig;

import com.kwai.framework.model.router.RouteType;
import com.smile.gifshow.annotation.plugin.Factory;

import cny.api.ReportApi;

import network.core.RequestFactory;

import app.net.sign.RetrofitManager;

import plugin3.ServiceLocator;

import scheduler.AppSchedulers;

public class InstallConfigFactory extends Factory {
    @Override
    public Object newInstance() {
        return RetrofitManager.createService(((RequestFactory) ServiceLocator.get(-1961311520)).createRequestClient(RouteType.API, AppSchedulers.NETWORK), ReportApi.class);
    }
}
