/*
 * Factory whose newInstance returns a PhotoApi implementation that RetrofitManager builds on an
 * HTTPS request client from the located request factory, using the networking scheduler. A
 * PatchProxy hook may supply the instance instead.
 */
package app.photo.api;

import com.kwai.framework.model.router.RouteType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifshow.annotation.plugin.Factory;

import plugin3.ServiceLocator;

import network.core.RequestFactory;

import scheduler.AppSchedulers;

import app.net.sign.RetrofitManager;

public class PhotoApiFactory extends Factory {

    @Override
    public Object newInstance() {
        // PatchProxyResult.class is the sentinel meaning no patch applied; only then is the
        // service built.
        Object apply = PatchProxy.apply(this, PhotoApiFactory.class, "1");
        // the request factory is looked up by its numeric service id
        return apply == PatchProxyResult.class ? RetrofitManager.createService(((RequestFactory) ServiceLocator.get(-1961311520)).createRequestClient(RouteType.HTTPS, AppSchedulers.NETWORKING), PhotoApi.class) : (PhotoApi) apply;
    }
}
