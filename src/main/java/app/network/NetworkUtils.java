package app.network;

import appcontext.AppContextHolder;
import provider.ProviderUtils;

public final class NetworkUtils {
    private NetworkUtils() {
    }

    // The SIM's carrier (1 China Mobile, 2 China Unicom, 3 China Telecom, 0 unknown); the page url does not change it.
    public static int getCarrierType(String url) {
        return ProviderUtils.getProviderType(AppContextHolder.getAppContext());
    }
}
