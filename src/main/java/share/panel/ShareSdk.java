/*
 * Holds the share SDK's global state in static fields behind the INSTANCE singleton, and Companion
 * is the same object. The host calls init to store kpf, kpn, the Application, client params and
 * user info, and may chain setDebugMode, setZtTestIdc and setDefaultConsumer. Getters then serve
 * that state to the rest of the share flow, several of them through PatchProxy hooks. App version,
 * app name, the default panel map and a string set are built lazily on first read by their
 * provider objects. Getters that depend on init return null, or throw, if init has not run yet.
 */
package share.panel;

import android.app.Application;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.HashSet;
import java.util.Map;

import app.log5.ShareLogger;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.jvm.JvmName;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import shareimage.DefaultImageProcessor;
import panel.PanelConfig;

/**
 * 全局分享 SDK 入口单例。
 * 保存应用上下文、客户端参数与用户信息，供分享链路使用。
 */
public final class ShareSdk {
    /**
     * Defaults to 5 and is read through getTimeout; longTimeout below is a separate value.
     */
    public static long timeout = 5L;
    /**
     * Set only by init; getContext and getAppContext return it, and it is null until init runs.
     */
    public static Application context;
    /**
     * Written by setDebugMode and read by isDebugMode.
     */
    public static boolean debugMode;
    public static boolean enabled;
    @Nullable
    public static String ztTestIdc;
    public static String kpf;
    public static String kpn;
    /**
     * Set by init; getApist and getUserToken call straight through to it.
     */
    public static UserInfoProvider userInfo;
    @Nullable
    public static ClientParams clientParam;
    /**
     * Stored by setDefaultConsumer; the function takes a configuration, a string and an integer
     * and returns a Boolean.
     */
    @Nullable
    public static Function3<? super ShareConfiguration, ? super String, ? super Integer, Boolean> defaultConsumer;
    @Nullable
    public static ShareFunctionUtil functionUtil;
    public static boolean initialized;
    @NotNull
    public static final ShareSdk INSTANCE = new ShareSdk();
    /**
     * Resolved on first getValue through AppVersionProvider; the default Lazy mode is
     * synchronized, so the package lookup happens once.
     */
    @NotNull
    public static final Lazy appVersionLazy = LazyKt.lazy(AppVersionProvider.INSTANCE);
    public static long longTimeout = 11000L;
    @NotNull
    public static final Lazy appNameLazy = LazyKt.lazy(AppNameProvider.INSTANCE);
    /**
     * Uses NONE mode, unlike the other lazies, so first access is not synchronized.
     */
    @NotNull
    public static final Lazy defaultShareInitLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, ShareInitMapFactory.INSTANCE);
    /**
     * Default error listener. The field is non-final, so a host can replace it, and
     * getErrorConsumer and getDefaultResultHandler both return whatever it currently holds.
     */
    @NotNull
    public static ShareErrorListener errorConsumer = new ShareErrorListener() {
        @Override
        public void onItemResult(@NotNull ShareConfiguration conf, @NotNull PanelConfig.ItemInfo element) {
            if (PatchProxy.applyVoidTwoRefs(conf, element, this, getClass(), "2")) {
                return;
            }
            // 默认实现为空，只保留补丁入口
            PatchProxy.applyVoidThreeRefs(this, conf, element, null, ShareErrorListener.DefaultImpls.class, "1");
        }

        @Override
        public void onError(@NotNull ShareConfiguration conf, @NotNull Throwable throwable) {
            if (PatchProxy.applyVoidTwoRefs(conf, throwable, this, getClass(), "3")) {
                return;
            }
            // Delegates to the interface's DefaultImpls.onError, which holds the Kotlin default
            // body.
            ShareErrorListener.DefaultImpls.onError(this, conf, throwable);
        }

        @Override
        public void onItemError(@NotNull ShareConfiguration conf, @NotNull PanelConfig.ItemInfo element,
                @NotNull Throwable throwable) {
            // When no hook applies, item errors are ignored.
            if (PatchProxy.applyVoidThreeRefs(conf, element, throwable, this, getClass(), "1")) {
                return;
            }
        }
    };
    /**
     * Non-final, so the default processor can be swapped before any image is processed.
     */
    @NotNull
    public static ShareImageProcessor imageProcessor = new DefaultImageProcessor();
    public static ImageLoader imageLoader;

    public final ImageLoader getImageLoader() {
        return imageLoader;
    }
    /**
     * Resolved through StringSetFactory on the first getStringSet call.
     */
    public static final Lazy stringSetLazy = LazyKt.lazy(StringSetFactory.INSTANCE);

    @NotNull
    @JvmName(name = "_errorConsumer")
    public final ShareErrorListener getErrorConsumer() {
        return errorConsumer;
    }

    @Nullable
    @JvmName(name = "_functionUtil")
    public final ShareFunctionUtil getFunctionUtil() {
        return functionUtil;
    }

    @NotNull
    @JvmName(name = "_imageProcessor")
    public final ShareImageProcessor getImageProcessor() {
        return imageProcessor;
    }

    /** Whether a failed poster shows an error toast; off unless the host turns it on. */
    public static boolean errorToastEnabled;

    public final boolean isErrorToastEnabled() {
        return errorToastEnabled;
    }

    @JvmName(name = "_isDebugMode")
    public final boolean isDebugMode() {
        return debugMode;
    }

    @Nullable
    @JvmName(name = "_ztTestIdc")
    public final String getZtTestIdc() {
        return ztTestIdc;
    }

    /** The share API host the app sets; null lets the caller fall back to its own. */
    @Nullable
    public static String apiHost;
    /** Set by the app to send share requests over plain HTTP. */
    public static boolean httpsDisabled;

    @Nullable
    public final String getApiHost() {
        return apiHost;
    }

    public final boolean isHttpsDisabled() {
        return httpsDisabled;
    }

    public final long getTimeout() {
        return timeout;
    }

    @NotNull
    @JvmName(name = "_apist")
    public final Pair<String, String> getApist() {
        // A PatchProxy value other than PatchProxyResult.class short-circuits each hooked getter
        // like this one; otherwise the call goes to userInfo, which init must have set.
        Object o = PatchProxy.apply(this, ShareSdk.class, "10");
        if (o != PatchProxyResult.class) {
            return (Pair) o;
        }
        return userInfo.provideApist();
    }

    @NotNull
    @JvmName(name = "_kpf")
    public final String getKpf() {
        Object o = PatchProxy.apply(this, ShareSdk.class, "6");
        if (o != PatchProxyResult.class) {
            return (String) o;
        }
        return kpf;
    }

    @NotNull
    @JvmName(name = "_kpn")
    public final String getKpn() {
        Object o = PatchProxy.apply(this, ShareSdk.class, "8");
        if (o != PatchProxyResult.class) {
            return (String) o;
        }
        return kpn;
    }

    @NotNull
    @JvmName(name = "_userToken")
    public final Pair<String, String> getUserToken() {
        Object o = PatchProxy.apply(this, ShareSdk.class, "11");
        if (o != PatchProxyResult.class) {
            return (Pair) o;
        }
        // Asked of the provider on every call; ShareSdk keeps no copy of the token.
        return userInfo.provideUserToken();
    }

    @NotNull
    public final Application getContext() {
        Object o = PatchProxy.apply(this, ShareSdk.class, "1");
        if (o != PatchProxyResult.class) {
            return (Application) o;
        }
        return context;
    }

    /**
     * An alias of INSTANCE, so Companion and INSTANCE are the same object.
     */
    @NotNull
    public static final ShareSdk Companion = INSTANCE;
    /**
     * Returns the current errorConsumer, seen through its SessionResourceModule type.
     */
    @NotNull
    public final SessionResourceModule getDefaultResultHandler() {
        return errorConsumer;
    }

    /** Ends the share that a task ran: the share logger records it. */
    public final void finishShare() {
        ShareLogger.logInfo$default(ShareLogger.INSTANCE, null, "finishShare", 1, null);
    }


    @NotNull
    public final Application getAppContext() {
        // Same as getContext, including its PatchProxy hook.
        return getContext();
    }

    /**
     * Setters return this so that calls chain, for example
     * ShareSdk.INSTANCE.setDebugMode(true).setZtTestIdc(null). Unlike init and setDefaultConsumer,
     * this setter and setZtTestIdc have no PatchProxy hook.
     */
    @NotNull
    public final ShareSdk setDebugMode(boolean debugMode) {
        ShareSdk.debugMode = debugMode;
        return this;
    }

    @NotNull
    public final ShareSdk setZtTestIdc(@Nullable String ztTestIdc) {
        ShareSdk.ztTestIdc = ztTestIdc;
        return this;
    }

    @NotNull
    public final ShareSdk setDefaultConsumer(
            @NotNull Function3<? super ShareConfiguration, ? super String, ? super Integer, Boolean> defaultConsumer) {
        // A hooked result replaces the return value, and the field is left unchanged.
        Object o = PatchProxy.applyOneRefs(defaultConsumer, this, ShareSdk.class, "18");
        if (o != PatchProxyResult.class) {
            return (ShareSdk) o;
        }
        ShareSdk.defaultConsumer = defaultConsumer;
        return this;
    }

    @NotNull
    public final ShareSdk init(@NotNull String kpf, @NotNull String kpn, @NotNull Application app,
            @NotNull ClientParams clientParam, @NotNull UserInfoProvider userInfo) {
        // isSupport guards the array allocation, so the five arguments are packed into an Object[]
        // only when a hook may apply.
        if (PatchProxy.isSupport(ShareSdk.class)) {
            Object o = PatchProxy.apply(new Object[]{kpf, kpn, app, clientParam, userInfo}, this, ShareSdk.class, "15");
            if (o != PatchProxyResult.class) {
                return (ShareSdk) o;
            }
        }
        // Assigns the statics with no check for a repeat call, so a second init overwrites every
        // value.
        ShareSdk.kpf = kpf;
        ShareSdk.kpn = kpn;
        context = app;
        ShareSdk.clientParam = clientParam;
        ShareSdk.userInfo = userInfo;
        return this;
    }

    @NotNull
    @JvmName(name = "_defaultShareInit")
    public final Map<String, PanelConfig> getDefaultShareInit() {
        Object o = PatchProxy.apply(this, ShareSdk.class, "5");
        if (o != PatchProxyResult.class) {
            return (Map) o;
        }
        // The first call builds an empty LinkedHashMap; later calls return that same mutable map,
        // so entries that callers put into it persist.
        return (Map) defaultShareInitLazy.getValue();
    }

    public final HashSet<String> getStringSet() {
        Object o = PatchProxy.apply(this, ShareSdk.class, "14");
        if (o != PatchProxyResult.class) {
            return (HashSet) o;
        }
        // Same pattern: one shared HashSet created on first use and returned on every call after.
        return (HashSet) stringSetLazy.getValue();
    }

    /**
     * 业务侧提供的部分功能方法。
     */
    public static abstract interface ShareFunctionUtil {

        /**
         * May return null, so callers need a fallback when no bitmap is produced.
         */
        @org.jetbrains.annotations.Nullable
        public abstract android.graphics.Bitmap loadBitmap(@org.jetbrains.annotations.NotNull
        java.lang.String nickKey, int width, int height, int widthTimes);

        @org.jetbrains.annotations.Nullable
        public abstract app.hybrid3.HandlerFactory getHandlerFactory();

        /** A QR code of the url, size pixels square, with the given error correction level. */
        @org.jetbrains.annotations.Nullable
        public abstract android.graphics.Bitmap processImage(@org.jetbrains.annotations.NotNull
        java.lang.String url, int size, int margin, @org.jetbrains.annotations.Nullable java.lang.String correctionLevel);
    }


    /**
     * 宿主提供的客户端参数。
     */
    public static abstract interface ClientParams {

        /**
         * 应用信息
         */
        @org.jetbrains.annotations.NotNull
        public abstract java.lang.String getAppInfo();

        /**
         * 应用版本号
         */
        @org.jetbrains.annotations.NotNull
        public abstract java.lang.String getAppVersion();

        /**
         * 设备唯一标识
         */
        @org.jetbrains.annotations.NotNull
        public abstract java.lang.String getDeviceId();

        /**
         * 全局ID
         */
        @org.jetbrains.annotations.NotNull
        public abstract java.lang.String getGlobalId();

        @org.jetbrains.annotations.NotNull
        public abstract java.lang.String getSessionId();

        @org.jetbrains.annotations.NotNull
        public abstract java.lang.String getUserId();
    }


    /**
     * 宿主提供的用户凭证。
     */
    public static abstract interface UserInfoProvider {

        /**
         * 获取 APIST
         */
        @org.jetbrains.annotations.NotNull
        public abstract kotlin.Pair<java.lang.String, java.lang.String> provideApist();

        /**
         * 获取 usertoken
         */
        @org.jetbrains.annotations.NotNull
        public abstract kotlin.Pair<java.lang.String, java.lang.String> provideUserToken();
    }
}
