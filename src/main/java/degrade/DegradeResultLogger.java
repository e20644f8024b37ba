/*
 * Router error callback that only logs the route status of a failed degrade jump, shared as one
 * instance.
 */
package degrade;

import krn.bridge.KrnApiService;

import route.RouteResult;

import router.root.ErrorCallback;

public final class DegradeResultLogger implements ErrorCallback {
    public final static DegradeResultLogger INSTANCE =  new DegradeResultLogger();
    @Override
    public final void onError(RouteResult routeResult) {
        KrnApiService.INSTANCE.info("KdsDegradeHandler", "KRouter跳转结果为：", routeResult.status);
    }
}
