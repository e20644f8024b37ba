/*
 * Holds process-wide share settings in static fields: the Application, the app ids and keys for
 * each channel, the Weibo scope and redirect, a file provider string, and a one-shot activity
 * result listener. Most setters write the static and return this for chaining, so every caller
 * sees the last value set. setAppContext must run before getAppContext or getAppName, which
 * otherwise throw. activityResultHandler is a fixed entry point that forwards one result to the
 * current listener and then clears it.
 */
package app.log5;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.JvmName;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.LazyKt;

public final class ShareConfig {
    public static Application appContext = null;
    @NotNull
    public static final Lazy appName = LazyKt.lazy(ShareConfig.AppNameLoader.INSTANCE);
    @Nullable
    public static String fileProvider;
    @NotNull
    public static final ShareConfig INSTANCE = new ShareConfig();
    @NotNull
    public static String appId = "YOUR_WECHAT_APP_ID";
    @NotNull
    public static String qqAppId = "YOUR_QQ_APP_ID";

    @Nullable
    public static Function3<? super Integer, ? super Integer, ? super Intent, Unit> activityResultListener;
    @NotNull
    public static String weiboAppKey = "YOUR_WEIBO_APP_KEY";
    @NotNull
    public static String weiboScope = "email,friendships_groups_read,,statuses_to_me_read,follow_app_official_microblog,invitation_write";
    @NotNull
    public static String weiboRedirectUrl = "http://app.example/i/connect/cbsina";
    /**
     * A fixed function that reads activityResultListener when invoked, so the listener can be set
     * after this function has been handed out.
     */
    @NotNull
    public static final Function3<Integer, Integer, Intent, Unit> activityResultHandler = ShareConfig.ActivityResultHandler.INSTANCE;

    @NotNull
    public final Application getAppContext() {
        Object apply = PatchProxy.apply(this, ShareConfig.class, "1");
        if (apply != PatchProxyResult.class) {
            return (Application) apply;
        }
        // A local copy, so the null check and the return read the same value.
        Application application = appContext;
        if (application == null) {
            // Throws kotlin.UninitializedPropertyAccessException naming "context" when
            // setAppContext has not run yet.
            Intrinsics.throwUninitializedPropertyAccessException("context");
        }
        return application;
    }

    @Nullable
    public final String getFileProvider() {
        return fileProvider;
    }

    @NotNull
    public final String getQqAppId() {
        return qqAppId;
    }

    @NotNull
    public final String getAppId() {
        return appId;
    }

    @NotNull
    public final String getWeiboAppKey() {
        return weiboAppKey;
    }

    @NotNull
    public final String getWeiboRedirectUrl() {
        return weiboRedirectUrl;
    }

    @NotNull
    public final String getWeiboScope() {
        return weiboScope;
    }

    @NotNull
    public final ShareConfig setAppContext(@NotNull Application app) {
        Object applyOneRefs = PatchProxy.applyOneRefs(app, this, ShareConfig.class, "9");
        if (applyOneRefs != PatchProxyResult.class) {
            return (ShareConfig) applyOneRefs;
        }
        // Throws, naming "app", on a null argument before the static is replaced.
        Intrinsics.checkNotNullParameter(app, "app");
        appContext = app;
        return this;
    }

    @NotNull
    public final ShareConfig setFileProvider(@NotNull String provider) {
        Object applyOneRefs = PatchProxy.applyOneRefs(provider, this, ShareConfig.class, "15");
        if (applyOneRefs != PatchProxyResult.class) {
            return (ShareConfig) applyOneRefs;
        }
        Intrinsics.checkNotNullParameter(provider, "fileProvider");
        fileProvider = provider;
        return this;
    }

    @NotNull
    public final ShareConfig setAppId(@NotNull String id) {
        Object applyOneRefs = PatchProxy.applyOneRefs(id, this, ShareConfig.class, "10");
        if (applyOneRefs != PatchProxyResult.class) {
            return (ShareConfig) applyOneRefs;
        }
        Intrinsics.checkNotNullParameter(id, "appId");
        appId = id;
        return this;
    }

    @NotNull
    public final ShareConfig setQQAppId(@NotNull String id) {
        qqAppId = id;
        return this;
    }

    @NotNull
    public final ShareConfig setWeiboAppKey(@NotNull String key) {
        weiboAppKey = key;
        return this;
    }

    public final void setActivityResultListener(@Nullable Function3<? super Integer, ? super Integer, ? super Intent, Unit> listener) {
        activityResultListener = listener;
    }

    @JvmName(
            name = "_appName"
    )
    @NotNull
    public final String getAppName() {
        Object apply = PatchProxy.apply(this, ShareConfig.class, "8");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        // The first access runs AppNameLoader; later calls return the stored label.
        Lazy lazyAppName = appName;
        return (String) lazyAppName.getValue();
    }

    public static final class ActivityResultHandler extends Lambda implements Function3 {
        public static final ActivityResultHandler INSTANCE = new ActivityResultHandler();

        public ActivityResultHandler() {
            super(3);
        }

        @Override
        public Object invoke(Object requestCode, Object resultCode, Object data) {
            // Generic Function3 bridge: unboxes the two codes, casts the Intent, runs the typed
            // invoke and returns Unit.
            invoke(((Number) requestCode).intValue(), ((Number) resultCode).intValue(), (Intent) data);
            return Unit.INSTANCE;
        }

        public final void invoke(int requestCode, int resultCode, @Nullable Intent data) {
            if (PatchProxy.applyVoidIntIntObject(ActivityResultHandler.class, "1", this, requestCode, resultCode, data)) {
                return;
            }
            ShareConfig config = ShareConfig.INSTANCE;
            Objects.requireNonNull(config);
            // Reads the static at call time, so a listener set after this handler was handed out
            // is still reached.
            Function3 listener = activityResultListener;
            if (listener != null) {
                listener.invoke(requestCode, resultCode, data);
            }
            // Cleared whether or not a listener ran, so each listener handles at most one result
            // and must be set again for the next one.
            config.setActivityResultListener(null);
        }
    }

    public static final class AppNameLoader extends Lambda<String> implements Function0<String> {
        public static final AppNameLoader INSTANCE = new AppNameLoader();

        public AppNameLoader() {
            super(0);
        }

        @Override
        @NotNull
        public final String invoke() {
            Object apply = PatchProxy.apply(this, ShareConfig.AppNameLoader.class, "1");
            if (apply != PatchProxyResult.class) {
                return (String) apply;
            }
            // The label comes from the package's ApplicationInfo, fetched with flags 0. If the
            // package name is not found, the error is logged under "ShareSDK_ZZ" and the name
            // becomes "", which lazy then keeps.
            String label;
            try {
                PackageManager pm = ShareConfig.INSTANCE.getAppContext().getPackageManager();
                ApplicationInfo applicationInfo = pm.getApplicationInfo(ShareConfig.INSTANCE.getAppContext().getPackageName(), 0);
                Intrinsics.checkNotNullExpressionValue(applicationInfo, "packageManager.getApplic\u2026o(context.packageName, 0)");
                label = pm.getApplicationLabel(applicationInfo).toString();
            } catch (PackageManager.NameNotFoundException exception) {
                ShareLogger.INSTANCE.logError("ShareSDK_ZZ", "ShareKitConfig appName", exception);
                label = "";
            }
            return label;
        }
    }
}
