/*
 * Builds request clients per route type on an RxJava scheduler; create unpacks only the scheduler
 * from RequestParams and hands it to createRequestClient.
 */
package network.core;

import com.kwai.framework.model.router.RouteType;
import com.velbeno.retrofit.RequestClient;
import com.velbeno.retrofit.RetrofitClient;

import io.reactivex.Scheduler;

import network.RequestParams;

import plugin3.Service2;

public interface RequestFactory extends Service2 {
    float getDensity();
    RequestClient createRequestClient(RouteType routeType, Scheduler scheduler);
    default RequestClient create(RouteType routeType, RequestParams params) {
        // params must be non-null, since its scheduler field is read directly.
        return createRequestClient(routeType, params.scheduler);
    }
    @Deprecated RetrofitClient getLegacyClient();

    // Share of successful API calls that are logged, from the "apiSuccessSampleRatio" switch; none without it.
    default float getApiSuccessSampleRatio() {
        // Reads the switch as a Number with a 0f fallback and narrows it to float, so a stored
        // 0.25 yields 0.25f.
        return ((Number) com.kwai.sdk.switchconfig.SwitchConfigManager.getInstance().getValue("apiSuccessSampleRatio", Number.class, 0f)).floatValue();
    }
}
