package app.api;

import app.net.sign.RetrofitManager;

import com.kwai.framework.model.router.RouteType;

import network.core.RequestFactory;

import plugin3.ServiceLocator;

import scheduler.AppSchedulers;

/** The live API services, made once on an API route client that works on the network scheduler. */
public final class LiveApiProvider {
    private static volatile LiveLogApiService sLogService;

    private LiveApiProvider() {
    }

    public static LiveLogApiService get() {
        if (sLogService == null) {
            synchronized (LiveApiProvider.class) {
                if (sLogService == null) {
                    sLogService = RetrofitManager.createService(((RequestFactory) ServiceLocator.get(-1961311520))
                            .createRequestClient(RouteType.API, AppSchedulers.network), LiveLogApiService.class);
                }
            }
        }
        return sLogService;
    }
}
