package network.core;

import com.kwai.framework.model.router.RouteType;
import com.velbeno.retrofit.RequestClient;
import com.velbeno.retrofit.RetrofitClient;

import io.reactivex.Scheduler;

public interface RequestFactory {
    float getDensity();
    RequestClient createRequestClient(RouteType routeType, Scheduler scheduler);
    /**
     * Deprecated, so new code should use createRequestClient instead.
     */
    @Deprecated RetrofitClient getLegacyClient();
}
