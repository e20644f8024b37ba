package account.api;

import com.kwai.framework.model.router.RouteType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifshow.annotation.plugin.Factory;

import network.core.RequestFactory;

import app.net.sign.RetrofitManager;

import plugin3.ServiceLocator;

import scheduler.AppSchedulers;

public class MeldeRioLoginApiFactory extends Factory {
    @Override
    public Object newInstance() {
        // Same construction as AccountApiFactory but bound to RouteType.MELDERIO_LOGIN. A result
        // other than the sentinel replaces the proxy and must be a MeldeRioLoginApi.
        Object apply = PatchProxy.apply(this, MeldeRioLoginApiFactory.class, "1");
        return apply != PatchProxyResult.class ? (MeldeRioLoginApi) apply : RetrofitManager.createService(((RequestFactory) ServiceLocator.get(-1961311520)).createRequestClient(RouteType.MELDERIO_LOGIN, AppSchedulers.NETWORK), MeldeRioLoginApi.class);
    }
}
