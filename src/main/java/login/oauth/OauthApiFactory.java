/*
 * Plugin factory that builds the OauthApi Retrofit service. newInstance lets PatchProxy supply an
 * instance first. Otherwise it gets a RequestFactory from ServiceLocator and creates an HTTPS
 * request client that runs on the network scheduler. RetrofitManager then uses that client to
 * implement OauthApi.
 */
package login.oauth;

import com.kwai.framework.model.router.RouteType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifshow.annotation.plugin.Factory;

import scheduler.AppSchedulers;

import network.core.RequestFactory;

import app.net.sign.RetrofitManager;

import plugin3.ServiceLocator;

public class OauthApiFactory extends Factory
{
    @Override
    public Object newInstance() {
        final Object result = PatchProxy.apply(this, OauthApiFactory.class, "1");
        if (result != PatchProxyResult.class) {
            return (OauthApi)result;
        }
        return RetrofitManager.createService(((RequestFactory)ServiceLocator.get(-1961311520)).createRequestClient(RouteType.HTTPS, AppSchedulers.NETWORK), OauthApi.class);
    }
}
