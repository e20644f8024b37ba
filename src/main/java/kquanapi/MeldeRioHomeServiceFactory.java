package kquanapi;

import com.kwai.framework.model.router.RouteType;
import com.smile.gifshow.annotation.plugin.Factory;

import network.core.RequestFactory;

import app.net.sign.RetrofitManager;

import plugin3.ServiceLocator;

import scheduler.AppSchedulers;

/**
 * Builds MeldeRioHomeService on the MELDERIO route.
 */
public class MeldeRioHomeServiceFactory extends Factory {
    @Override
    public Object newInstance() {
        return RetrofitManager.createService(((RequestFactory) ServiceLocator.get(-1961311520)).createRequestClient(RouteType.MELDERIO, AppSchedulers.NETWORK), MeldeRioHomeService.class);
    }
}
