// Stand-in for the Kwai Azeroth middleware's entry point: hands its SDKs the app context, a logger and preferences.
package app.velvara;

import download.DownloadController;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

import app.renbetor.CustomEventData;
import app.renbetor.EventLogger;
import app.renbetor.WebContext;
import app.storage.Storage;
import com.kwai.middleware.azeroth.network.AzerothApi;
import com.kwai.framework.model.router.RouteType;
import config.SwitchConfig;
import engine.NetworkEngine;
import appcontext.AppContextHolder;

public final class AppEnvironment {

    public static final AppEnvironment INSTANCE = new AppEnvironment();

    public final EventLogger logger = new EnvLogger();

    public static AppEnvironment get() {
        return INSTANCE;
    }

    public static AppEnvironment getInstance() {
        return INSTANCE;
    }

    public static Storage getStorage() {
        return AppEnvironment2.INSTANCE.getStorage();
    }

    // No download controller is registered with this environment.
    public static DownloadController getDownloadController() {
        return null;
    }

    public Context getContext() {
        return AppContextHolder.getContext();
    }

    public boolean isDebug() {
        return (getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    // Debug builds rethrow errors of log calls, release builds drop them.
    public boolean isThrowOnError() {
        return getContext() != null && isDebug();
    }

    // Set up once the app has handed over its context.
    public boolean isEnabled() {
        return getContext() != null;
    }

    public final PageRouter pageRouter = new PageRouter();

    public PageRouter getPageRouter() {
        return pageRouter;
    }

    /** The middleware's router of co-pages (pages opened beside the current one); none are open here, so there is none to close. */
    public static final class PageRouter {
        public void closeCoPage(com.google.gson.JsonObject params) {
        }
    }

    public EventLogger getLogger() {
        return logger;
    }

    // The host's log channel for SDK stat events: each event goes to the logger at once, so a flush has nothing left to send.
    public final app.renbetor.RnHostContext hostContext = new app.renbetor.RnHostContext() {
        @Override
        public void flush(String subBiz) {
        }

        @Override
        public void logEvent(app.renbetor.StatEvent event) {
            logger.addCustomStatEvent(event);
        }
    };

    public app.renbetor.RnHostContext getHostContext() {
        return hostContext;
    }

    // The web context of calls that reach the logger through this environment rather than from a page.
    public final WebContext transport = new WebContext() {
    };

    public WebContext getTransport() {
        return transport;
    }

    public SharedPreferences getSharedPreferences(String name, int mode) {
        return getContext().getSharedPreferences(name, mode);
    }

    // Switches are read from the same store as AppEnvironment2's storage.
    public SwitchConfig getSwitchConfig() {
        Storage storage = AppEnvironment2.INSTANCE.getStorage();
        return storage == null ? null : storage::getLong;
    }

    // Each SDK's requests go to the app's API host, with the app's common params (its version, "appver").
    public NetworkEngine.Builder newNetworkBuilder(String name) {
        NetworkEngine.Builder builder = new NetworkEngine.Builder(apiHost());
        builder.commonParams.put("appver", getCommonParams().getAppVersion());
        return builder;
    }

    // An SDK's API calls go to the app's API host unless it sets its own.
    public AzerothApi.RequestBuilder newBuilder(String sdkName) {
        return new AzerothApi.RequestBuilder(sdkName, apiHost());
    }

    // The app's API host; the test app host setting takes it, over http (router.ApiRouter's rule).
    private static String apiHost() {
        routing.HostInfo host = router.ApiRouter.getInstance().getHostInfo(RouteType.API.mName);
        return (host.mIsHttps ? "https://" : "http://") + host.mHost + "/";
    }

    public final Reporter reporter = new Reporter();

    public Reporter getReporter() {
        return reporter;
    }

    public final class Reporter {

        // Custom events go to the logger as biz, key and value.
        public void report(CustomEventData data) {
            logger.logEvent(data.getBiz(), data.getKey(), data.getValue());
        }
    }

    public final EnvironmentConfig environmentConfig = new EnvironmentConfig();

    public EnvironmentConfig getEnvironmentConfig() {
        return environmentConfig;
    }

    public final class EnvironmentConfig {

        // Low disk: less than 100 MB left for the app's files.
        public boolean isLowDiskMode() {
            return getContext().getFilesDir().getUsableSpace() < 100L * 1024 * 1024;
        }
    }

    public final ConfigProvider configProvider = new ConfigProvider();

    public ConfigProvider getConfigProvider() {
        return configProvider;
    }

    // An SDK's configs are the switch values the server pushed, under the SDK's key.
    public static final class ConfigProvider {

        public Object getConfig(String key, Class<?> type) {
            return com.kwai.sdk.switchconfig.SwitchConfigManager.getInstance().getValue(key, type, null);
        }

        public void addConfigListener(String key, listener.NfcFunction listener) {
            com.kwai.sdk.switchconfig.SwitchConfigManager.getInstance().addObserver(key, new app.switches.SwitchListener() {
                @Override
                public void onConfigChanged(String changedKey, app.config.ConfigValue newValue) {
                    listener.onConfigChanged(changedKey);
                }

                @Override
                public void onKeyNotified(String notifiedKey) {
                }
            });
        }
    }

    public final DebugLogger debugLogger = new DebugLogger();

    public DebugLogger getDebugLogger() {
        return debugLogger;
    }

    public static final class DebugLogger {
        public void e(String tag, String msg, Throwable t) {
            android.util.Log.e(tag, msg, t);
        }
    }

    public final HostConfig hostConfig = new HostConfig();

    public HostConfig getHostConfig() {
        return hostConfig;
    }

    public final com.google.gson.Gson gson = new com.google.gson.Gson();

    public com.google.gson.Gson getGson() {
        return gson;
    }

    public java.util.Locale getLocale() {
        return java.util.Locale.getDefault();
    }

    public final Config config = new Config();

    public Config getConfig() {
        return config;
    }

    // The device, account and app values that SDK requests carry.
    public final class Config {
        public String getGlobalId() {
            return account.AccountConstants.getEGID();
        }

        public String getManufacturerAndModel() {
            return android.os.Build.MANUFACTURER + "(" + android.os.Build.MODEL + ")";
        }

        public String getLanguage() {
            return java.util.Locale.getDefault().getLanguage();
        }

        public String getAppVersion() {
            try {
                return getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0).versionName;
            } catch (android.content.pm.PackageManager.NameNotFoundException e) {
                return "";
            }
        }

        public String getSysRelease() {
            return android.os.Build.VERSION.RELEASE;
        }
    }

    public final InitParams initParams = new InitParams();

    public InitParams getInitParams() {
        return initParams;
    }

    public CommonParams getCommonParams() {
        return initParams.commonParams;
    }

    public static final class InitParams {

        public final CommonParams commonParams = new CommonParams();

        public CommonParams getCommonParams() {
            return commonParams;
        }
    }

    // The app's channel, device id and version, as AppContextHolder holds them.
    public static final class CommonParams {

        public String getAppChannel() {
            return AppContextHolder.CHANNEL;
        }

        public String getDeviceId() {
            return AppContextHolder.DEVICE_ID;
        }

        public String getAppVersion() {
            return AppContextHolder.VERSION;
        }
    }

    // The app process's lifecycle as TimedType events named after Lifecycle.Event (ON_START when
    // the app comes to the foreground, ON_STOP when it leaves). Like any lifecycle observer, a new
    // subscriber first gets the events up to the current state; it is added and removed on the
    // main thread.
    public io.reactivex.Observable<app.model5.TimedType> getLifecycleEvents() {
        return io.reactivex.Observable.<app.model5.TimedType>create(emitter -> {
            androidx.lifecycle.LifecycleEventObserver observer =
                    (source, event) -> emitter.onNext(new app.model5.TimedType(event.name()));
            androidx.lifecycle.Lifecycle lifecycle = androidx.lifecycle.ProcessLifecycleOwner.get().getLifecycle();
            lifecycle.addObserver(observer);
            emitter.setCancellable(() -> io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
                    .scheduleDirect(() -> lifecycle.removeObserver(observer)));
        }).subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }
}
