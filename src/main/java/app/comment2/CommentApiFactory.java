/*
 * Builds the CommentApi service. newInstance returns a non-sentinel PatchProxy result if there is
 * one. Otherwise it gets a RequestFactory from ServiceLocator, asks it for an API-route client on
 * the NETWORK scheduler, and has RetrofitManager.createService bind CommentApi to that client.
 */
package app.comment2;

import network.core.RequestFactory;

import com.kwai.framework.model.router.RouteType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifshow.annotation.plugin.Factory;

import plugin3.ServiceLocator;

import app.net.sign.RetrofitManager;

import scheduler.AppSchedulers;

public class CommentApiFactory extends Factory {
    @Override
    public Object newInstance() {
        Object apply = PatchProxy.apply(this, CommentApiFactory.class, "1");
        return (CommentApi) (apply != PatchProxyResult.class ? apply : RetrofitManager.createService(((RequestFactory) ServiceLocator.get(-1961311520)).createRequestClient(RouteType.API, AppSchedulers.NETWORK), CommentApi.class));
    }
}
