/*
 * Builds the Retrofit service behind PageOpenApi.factory from a ZT-routed request client that runs
 * on the app's request scheduler.
 */
package appsupport.pageopen;

import com.kwai.framework.model.router.RouteType;

import plugin3.ServiceLocator;

import app.net.sign.RetrofitManager;

import network.core.RequestFactory;

import com.google.common.base.Supplier;

import scheduler.AppSchedulers;

public final class PageOpenApis {
    static {
        // Touches the interface so its supplier is set up together with this class.
        Supplier<PageOpenApi> supplier = PageOpenApi.factory;
    }

    public static PageOpenApi createService() {
        // Each call builds a new client and service, so the one shared instance comes only from
        // the memoized factory.
        return RetrofitManager.createService(((RequestFactory) ServiceLocator.get(-1961311520)).createRequestClient(RouteType.ZT, AppSchedulers.requestScheduler), PageOpenApi.class);
    }

    public static PageOpenApi getService() {
        return createService();
    }
}
