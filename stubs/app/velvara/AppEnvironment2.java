// Stand-in for the Kwai Azeroth 2 middleware's environment object: app context, logger and exception reporting.
package app.velvara;

import android.content.Context;
import android.content.SharedPreferences;

import app.renbetor.EventLogger;
import app.storage.Prefs;
import app.storage.Storage;
import appcontext.AppContextHolder;

public final class AppEnvironment2 {

    public static final AppEnvironment2 INSTANCE = new AppEnvironment2();

    public static final AppEnvironment2 instance = INSTANCE;

    public static final NativeLoader nativeLoader = new NativeLoader();

    // The app's context, handed over by the Application at its start.
    public static Context context;

    public static final class NativeLoader {

        // A library that is not on this machine fails as an exception, not an error.
        public void loadLibrary(String name, Context context, Object listener) {
            try {
                System.loadLibrary(name);
            } catch (UnsatisfiedLinkError e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private final com.google.gson.Gson gson = new com.google.gson.Gson();

    /** The one Gson of the environment, shared by its callers. */
    public com.google.gson.Gson getGson() {
        return gson;
    }

    public final AppInfo appInfo = new AppInfo();

    public final UrlPackageState urlPackageState = new UrlPackageState();

    // No download controller is registered with this environment.
    public download.DownloadController getDownloader() {
        return AppEnvironment.getDownloadController();
    }

    public final app.params.UrlExtractor urlExtractor = new app.params.UrlExtractor();

    public app.params.UrlExtractor urlExtractor() {
        return urlExtractor;
    }

    public AppInfo getAppInfo() {
        return appInfo;
    }

    public UrlPackageState getUrlPackageState() {
        return urlPackageState;
    }

    public final InitParams initParams = new InitParams();

    public InitParams getInitParams() {
        return initParams;
    }

    // What the app handed the middleware at init: its product name.
    public static final class InitParams {
        public String getProductName() {
            return AppContextHolder.PRODUCT_NAME;
        }
    }

    private app.device4.ClientInfo clientInfo;

    // What the app tells the middleware about itself: its ids and product from the app's context holder.
    public synchronized app.device4.ClientInfo getClientInfo() {
        if (clientInfo == null) {
            clientInfo = new app.device4.ClientInfo() {
                @Override
                public Context getContext() {
                    return AppEnvironment2.this.getContext();
                }

                @Override
                public String getAppId() {
                    return AppContextHolder.appId;
                }

                @Override
                public String getProductName() {
                    return AppContextHolder.PRODUCT_NAME;
                }

                @Override
                public String getAppName() {
                    return AppContextHolder.KPN;
                }

                @Override
                public String getCarrier() {
                    return "";
                }
            };
        }
        return clientInfo;
    }

    public boolean isForeground() {
        return isAppForeground();
    }

    public boolean isAppForeground() {
        return com.kwai.framework.activitycontext.ActivityContext.getInstance().isAppForeground();
    }

    // 1 while the app is in the foreground, 2 otherwise (see foreground.ForegroundChecker).
    public int getCurrentState() {
        return isAppForeground() ? 1 : 2;
    }

    public final class AppInfo {

        // the app's package name stands for its product id
        public String getAppId() {
            Context context = getContext();
            return context != null ? context.getPackageName() : "";
        }
    }

    public static final class UrlPackageState {

        public String identity = "";

        public String getIdentity() {
            return identity;
        }
    }

    private app.network5.ClientConfig clientConfig;

    // The defaults every service client falls back to; one per process.
    public synchronized app.network5.ClientConfig getClientConfig() {
        if (clientConfig == null) {
            clientConfig = new app.network5.ClientConfig(new netconfig.UrlExtractor());
        }
        return clientConfig;
    }

    // The API route's base url, by the app's host rule (router.ApiRouter).
    public java.util.List<String> getDefaultBaseUrls() {
        routing.HostInfo host = router.ApiRouter.getInstance().getHostInfo(com.kwai.framework.model.router.RouteType.API.mName);
        return java.util.Collections.singletonList((host.mIsHttps ? "https://" : "http://") + host.mHost + "/");
    }

    public final EventLogger logger = new EnvLogger();

    public Context getContext() {
        return AppContextHolder.getContext();
    }

    public EventLogger getLogger() {
        return logger;
    }

    public EventLogger getEventLogger() {
        return logger;
    }

    public boolean isDebug() {
        return AppContextHolder.isDebuggable();
    }

    // This machine's builds talk to the release environment.
    public String getEnvironment() {
        return "online";
    }

    public void logException(Throwable e) {
        logger.e("AppEnvironment2", String.valueOf(e.getMessage()), e);
    }

    public void reportException(Throwable e) {
        logException(e);
    }

    public interface ExceptionHandler {
        void handleException(Throwable e);
    }

    public final ExceptionHandler exceptionHandler = this::logException;

    public ExceptionHandler getExceptionHandler() {
        return exceptionHandler;
    }

    // The app's own storage: switch values read from the switch config, and change callbacks on it.
    public final Storage storage = new app.switchconfig3.SwitchConfigProvider();

    public Storage getStorage() {
        return storage;
    }

    public static Storage storage() {
        return INSTANCE.getStorage();
    }

    public static Storage getConfigStorage() {
        return INSTANCE.getStorage();
    }

    public final Config config = new Config();

    public Config getConfig() {
        return config;
    }

    // A switch that is not set reads as "".
    public String getString(String key) {
        String value = config.getString(key);
        return value == null ? "" : value;
    }

    public static final class Config {

        // Offline packages download freely on this machine.
        public boolean isDownloadLimited() {
            return false;
        }

        public boolean isEnabled() {
            return true;
        }

        // Switch values come from the local config storage; no config server is reached.
        public String getString(String key) {
            return storage().getString(null, key, null);
        }
    }

    public static final class Companion {

        public static Storage getStorage() {
            return INSTANCE.getStorage();
        }

        public static SharedPreferences getStore(String name) {
            return INSTANCE.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
        }

        public static Prefs getPrefs(String name) {
            return new Prefs(getStore(name));
        }
    }
}
