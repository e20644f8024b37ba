package account.api;

import com.kwai.framework.model.router.RouteType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifshow.annotation.plugin.Factory;

import melderio.MeldeRioRequestClient;

import app.net.sign.RetrofitManager;

import scheduler.AppSchedulers;

public class MeldeRioAuthApiFactory extends Factory {
    @Override
    public Object newInstance() {
        // Builds its own MeldeRioRequestClient for RouteType.MELDERIO instead of taking a RequestFactory
        // from ServiceLocator. A new client and proxy are made on every call.
        Object apply = PatchProxy.apply(this, MeldeRioAuthApiFactory.class, "1");
        if (apply != PatchProxyResult.class) {
            return (MeldeRioAuthApi) apply;
        }
        return (MeldeRioAuthApi) RetrofitManager.createService(new MeldeRioRequestClient(RouteType.MELDERIO, AppSchedulers.NETWORK), MeldeRioAuthApi.class);
    }
}
