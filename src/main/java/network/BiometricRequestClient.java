package network;

import com.kwai.framework.model.router.RouteType;
import com.velbeno.retrofit.RetrofitConfig;

import app.net.sign.RetrofitManager;
import network.core.RequestFactory;
import plugin3.ServiceLocator;
import scheduler.AppSchedulers;

/**
 * Builds the biometric API on a given request config, or on the app's API host when none is given.
 */
public final class BiometricRequestClient {
    private static final BiometricRequestClient INSTANCE = new BiometricRequestClient();

    public static BiometricRequestClient getInstance() {
        return INSTANCE;
    }

    public BiometricApi create(RetrofitConfig config) {
        if (config == null) {
            config = ((RequestFactory) ServiceLocator.get(-1961311520)).createRequestClient(RouteType.API, AppSchedulers.NETWORK);
        }
        return RetrofitManager.createService(config, BiometricApi.class);
    }
}
