package prefetchenv;

import android.content.Context;

import com.kwai.video.cache.AwesomeCache;

import app.velvara.AppEnvironment2;
import bizinfo.BizInfo;
import prefetchconfig.PrefetchConfigModel;

/**
 * The prefetcher's environment: whether it was set up, its config, the business it prefetches for.
 */
public final class AppEnvironment {
    public static volatile boolean initialized;
    public static PrefetchConfigModel prefetchConfig;
    public static BizInfo bizInfo;
    public static Context context;

    private AppEnvironment() {
    }

    public static Context getContext() {
        return context != null ? context : AppEnvironment2.INSTANCE.getContext();
    }

    /**
     * The network the prefetcher runs on, logged with its events: "wifi", "mobile" or "none".
     */
    public static String current() {
        switch (AwesomeCache.VodAdaptive.getAdaptiveNetType(getContext())) {
            case 1:
                return "wifi";
            case 2:
                return "mobile";
            default:
                return "none";
        }
    }

    public static String get() {
        return current();
    }
}
