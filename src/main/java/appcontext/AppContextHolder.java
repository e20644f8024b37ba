package appcontext;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;

/**
 * The application context and the app-wide identity values (version, channel, device ids), set once the
 * Application starts; the one instance wraps the application context.
 */
public class AppContextHolder extends ContextWrapper {
    public static Application APP;
    public static Application application;
    public static Context CONTEXT;
    public static Context APP_CONTEXT;
    public static Context appContext;
    public static Context context;

    public static boolean DEBUG;
    public static boolean debug;
    public static boolean isDebug;
    public static boolean debugEnabled;

    public static String PLATFORM = "ANDROID_PHONE";
    public static String KPN = "KSQUAN";
    public static String kpn = KPN;
    public static String KPF = PLATFORM;
    public static String PRODUCT_NAME = KPN;
    public static String HOST_NAME = "";
    public static String APP_KEY = "";
    public static String appKey = APP_KEY;
    public static String appId = "";
    public static String rawAppId = "";
    public static String APP_ID_KEY = "appId";
    public static String EXTRA_PARAM_KEY = "extParams";
    public static String ROBUST_ID_KEY = "robust_id";
    public static String PREFERENCES_NAME = "ksquan";
    public static String abPreferenceName = "ksquan_abtest";
    public static String apiServiceTokenKey = "ksquan.api_st";
    public static String API_TOKEN_KEY = apiServiceTokenKey;
    public static String PACKAGE_NAME = "";
    public static Resources resources;
    public static String ispKey = "isp";
    public static String SID = "ksquan.api";

    public static String VERSION = "";
    public static String APP_VERSION = "";
    public static String appVersion = "";
    public static String version = "";
    public static String versionName = "";
    public static int VERSION_CODE;
    public static String PATCH_VERSION = "";
    public static String patchVersion = "";
    public static String patchBaseVersion = "";
    public static int buildType;

    public static String CHANNEL = "";
    public static String ORIGIN_CHANNEL = "";

    public static String MANUFACTURER = Build.MANUFACTURER;
    public static String manufacturer = Build.MANUFACTURER;
    public static String RELEASE = Build.VERSION.RELEASE;
    public static String systemVersion = Build.VERSION.RELEASE;
    public static String deviceName = Build.MANUFACTURER + "(" + Build.MODEL + ")";
    public static String deviceInfo = deviceName;

    public static String DEVICE_ID = "";
    public static String PRE_DEVICE_ID = "";
    public static String O_DID = "";
    public static String RANDOM_DEVICE_ID = "";
    public static String KWAI_DOMAIN_ID = "";
    public static String IUID = "";
    public static String uuid = "";
    public static String extId = "";
    public static String hashIdentity = "";
    public static String sampleSeed = "";
    public static int CLOUD_ID_TAG;
    public static int PRE_CLOUD_ID_TAG;

    private static AppContextHolder sInstance;
    private static long sStartUpTime;
    private Activity mCurrentActivity;

    public AppContextHolder() {
        super(null);
    }

    private AppContextHolder(Context base) {
        super(base);
    }

    public static void setApplication(Application app) {
        sStartUpTime = System.currentTimeMillis();
        APP = application = app;
        CONTEXT = APP_CONTEXT = appContext = context = app;
        PACKAGE_NAME = app.getPackageName();
        resources = app.getResources();
        try {
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
            if (info.versionName != null) {
                VERSION = APP_VERSION = appVersion = version = versionName = info.versionName;
            }
            VERSION_CODE = info.versionCode;
        } catch (Exception e) {
        }
        ApplicationInfo appInfo = app.getApplicationInfo();
        setDebugMode(appInfo != null && (appInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        sInstance = new AppContextHolder(app);
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                sInstance.mCurrentActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (sInstance.mCurrentActivity == activity) {
                    sInstance.mCurrentActivity = null;
                }
            }
        });
    }

    public static void setDebugMode(boolean enabled) {
        DEBUG = debug = isDebug = debugEnabled = enabled;
    }

    public static void init() {
        if (sInstance == null && APP != null) {
            setApplication(APP);
        }
    }

    public static AppContextHolder get() {
        return sInstance;
    }

    public static AppContextHolder getInstance() {
        return sInstance;
    }

    public static AppContextHolder getApp() {
        return sInstance;
    }

    public static AppContextHolder current() {
        return sInstance;
    }

    public static AppContextHolder getEnvironment() {
        return sInstance;
    }

    public static AppContextHolder getConfig() {
        return sInstance;
    }

    public static AppContextHolder getChannelInfo() {
        return sInstance;
    }

    public static AppContextHolder getAppInfo() {
        return sInstance;
    }

    public static AppContextHolder getAppConfig() {
        return sInstance;
    }

    public static AppContextHolder getCurrentContext() {
        return sInstance;
    }

    public static Context getContext() {
        return CONTEXT;
    }

    public static Application getAppContext() {
        return (Application) CONTEXT;
    }

    public static Application getApplication() {
        return APP;
    }

    public static boolean isDebug() {
        return DEBUG;
    }

    public static boolean isDebugMode() {
        return DEBUG;
    }

    public static boolean isDebugBuild() {
        return DEBUG;
    }

    public static boolean isDebuggable() {
        return DEBUG;
    }

    public static boolean isTestEnv() {
        return DEBUG || (sInstance != null && sInstance.isTestChannel());
    }

    public static boolean isMonkeyTest() {
        return ActivityManager.isUserAMonkey();
    }

    public static String getProcessName() {
        return Application.getProcessName();
    }

    public static String getApiServiceTokenKey() {
        return apiServiceTokenKey;
    }

    public boolean isTestChannel() {
        return CHANNEL != null && CHANNEL.toUpperCase().startsWith("TEST");
    }

    public boolean isPro() {
        return isProVersion();
    }

    public boolean isProVersion() {
        return KPN != null && KPN.endsWith("_PRO");
    }

    public long getStartUpTime() {
        return sStartUpTime;
    }

    public Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    public String getAppMaxMemory() {
        return String.valueOf(Runtime.getRuntime().maxMemory());
    }
}
