/*
 * Starts in-app push when the home screen is created, but only after the user has agreed to the
 * privacy terms. onInit tries initInAppPush, subscribes to the privacy-agree event if consent is
 * still missing, binds hide and in-app events on the main thread, and then sends one pull request
 * whose pushes go to InAppPushManager. initInAppPush builds an InAppConfig from providers,
 * initializes the manager and stores the in-app switch in preferences. pushInitialized, checked
 * under the module lock, keeps that setup to a single run.
 */
package com.kwai.inapp;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;

import appcontext.AppContextHolder;

import com.kwai.framework.init.HomeCreateInitModule;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfigManager;
import com.velbeno.gifshow.event.PrivacyPermissionAgreeEvent;
import com.velbeno.gifshow.util.rx.RxBus;

import compliance.SystemCompliance;

import events.HidePushEvent;
import events.InAppEvent;

import io.reactivex.Observable;

import app.holdout.SolteDorUtils;

import io.reactivex.disposables.Disposable;

import inappapi.InAppConfigProvider;
import inappapi.InAppContextProvider;
import inappapi.InAppLoggerProvider;

import inapppush.InAppConfig;

import app.inapp.push.HidePushConsumer;
import app.inapp.push.InAppHostContext;
import app.inapp.push.InAppInitConsumer;
import app.inapp.push.InAppLogHolder;
import app.inapp.push.InAppLogger;
import app.inapp.push.InAppPlaceholder;
import app.inapp.push.InAppPushFilter;
import app.inapp.push.InAppRegistry;
import app.inapp.push.InAppViewProvider;
import app.inapp.push.PrivacyAgreeConsumer;

import inapppull.InAppPullApi;
import inapppull.InAppPullHelper;
import inapppull.PullPushFlatMapper;
import inapppull.PullResponseFilter;
import inapppull.PullResponseMapper;

import inapppush.InAppPushManager;
import inapppush.PullErrorConsumer;
import inapppush.PullPushConsumer;

import inappstore.InAppPreferences;
import inappstore.InAppUserHelper;

import io.reactivex.internal.functions.Functions;

import java.util.Map;

import prefs.EditorCommitter;

import scheduler.AppSchedulers;

import startup.InitArgs;

import app.base2.Disposables;

import kotlin.collections.MapsKt;

public class InAppInitModule extends HomeCreateInitModule {

    /**
     * Becomes true once setup passes the privacy check. It is volatile because listenPrivacyAgree
     * reads it without the lock.
     */
    public volatile boolean pushInitialized = false;
    /**
     * Holds the privacy-agree subscription. The old one is disposed before it is replaced, so
     * repeated calls keep at most one.
     */
    public Disposable pushSubscription;

    @Override
    public void onInit(InitArgs params) {
        // Each method first offers the call to PatchProxy; a true result means a patch handled it,
        // so the local body is skipped.
        if (PatchProxy.applyVoidOneRefs(params, this, InAppInitModule.class, "2")) {
            return;
        }
        // If consent is missing, initInAppPush returns early and listenPrivacyAgree then
        // subscribes; if consent is present, setup runs here and the listener returns at once.
        initInAppPush();
        listenPrivacyAgree();
        bindInAppEvent();

        // Pulls pending in-app pushes once and hands them to the push manager.
        InAppPushManager pushManager = InAppPushManager.getInstance();
        InAppPullHelper pullHelper = InAppPullHelper.INSTANCE;
        Observable pullObservable;
        // With no pull path configured, the empty observable only completes, so PullPushConsumer
        // receives nothing and no request is sent.
        if (pullHelper.getPullPath().length() == 0) {
            pullObservable = Observable.empty();
        } else {
            InAppPullApi apiService = pullHelper.getApiService();
            String pullPath = pullHelper.getPullPath();
            Map<String, String> params2 = InAppPullHelper.buildCommonParams();
            params2.put("context", "");
            params2.put("uid", InAppUserHelper.getUserId());
            // Responses are filtered, mapped and flattened into individual pushes; the request
            // runs on a background scheduler and results arrive on the main thread.
            Observable pullResult = apiService.pullPush(pullPath, "0", params2)
                    .filter(PullResponseFilter.INSTANCE)
                    .map(PullResponseMapper.INSTANCE)
                    .flatMap(PullPushFlatMapper.INSTANCE);
            AppSchedulers.Companion appSchedulers = AppSchedulers.Companion;
            pullObservable = pullResult.subscribeOn(appSchedulers.background())
                    .observeOn(appSchedulers.mainThread());
        }
        pullObservable.subscribe(new PullPushConsumer(pushManager), new PullErrorConsumer("0"));
    }

    public final void initInAppPush() {
        // The lock covers both the flag check and the flag set, so two callers such as onInit and
        // onHomeActivityCreate cannot both run the setup.
        synchronized (this) {
            if (PatchProxy.applyVoid(this, InAppInitModule.class, "5")) {
                return;
            }

            if (pushInitialized) {
                InAppLogHolder.instance.log("InAppInitModule", "in push has init");
                return;
            }
            // Nothing is set on this path, so a later call made after consent can still
            // initialize.
            if (!SystemCompliance.isPrivacyAgreed()) {
                InAppLogHolder.instance.log("InAppInitModule", "is not agree privacy");
                return;
            }
            pushInitialized = true;
            InAppConfig.Builder builder = new InAppConfig.Builder();
            InAppRegistry registry = InAppRegistry.INSTANCE;
            builder.mViewProvider = InAppViewProvider.instance;
            // Each value below is taken from an installed patch when there is one, else from the local default.
            Object pushContext = PatchProxy.apply(null, InAppInitModule.class, "6");
            builder.mPushContext = pushContext != PatchProxyResult.class
                    ? (InAppContextProvider) pushContext : new InAppHostContext();
            builder.mUserIdProvider = CurrentUserIdProvider.INSTANCE;
            builder.mFilter = InAppPushFilter.instance;
            Object configProvider = PatchProxy.apply(null, InAppRegistry.class, "10");
            builder.mConfigProvider = configProvider != PatchProxyResult.class
                    ? (InAppConfigProvider) configProvider : new app.inapp.push.InAppConfig();
            builder.mProductName = "ks";
            Object loggerProvider = PatchProxy.apply(null, InAppPlaceholder.class, "4");
            builder.mLoggerProvider = loggerProvider != PatchProxyResult.class
                    ? (InAppLoggerProvider) loggerProvider : new InAppLogger();
            Object viewProviders = PatchProxy.apply(null, InAppRegistry.class, "9");
            builder.mViewProviders = viewProviders != PatchProxyResult.class
                    ? (Map) viewProviders : MapsKt.toMap(InAppRegistry.INSTANCE.getViewProviders());
            Object queueCapacity = PatchProxy.apply(null, InAppPlaceholder.class, "2");
            builder.mQueueCapacity = queueCapacity != PatchProxyResult.class
                    ? ((Number) queueCapacity).intValue()
                    : SwitchConfigManager.getInstance().getIntValue("inPushQueueCapacity", 0);
            // The default branch always creates a context, so only a patch that returns null
            // reaches this throw.
            if (builder.mPushContext == null) {
                throw new IllegalArgumentException("mPushContext can not be null");
            }
            InAppConfig config = new InAppConfig(builder);

            InAppPushManager.getInstance().init(AppContextHolder.get(), config);
            // The switch is true only when SolteDor is off and the global-disable switch is false;
            // for example, SolteDor off with no switch value gives the default false, so
            // enableInApp becomes true.
            boolean enableInApp = false;
            if (!SolteDorUtils.isSolteDorEnabled()) {
                Object globalDisable = PatchProxy.apply(null, InAppPlaceholder.class, "3");
                if (globalDisable != PatchProxyResult.class
                        ? !((Boolean) globalDisable).booleanValue()
                        : !SwitchConfigManager.getInstance().getBooleanValue("inPushGlobalDisableSwitch", false)) {
                    enableInApp = true;
                }
            }
            // ensureInit runs before preferences is dereferenced.
            InAppPreferences.ensureInit();
            SharedPreferences.Editor editor = InAppPreferences.preferences.edit();
            editor.putBoolean("INAPP_SWITCH", enableInApp);
            EditorCommitter.apply(editor);
        }
    }

    private void listenPrivacyAgree() {
        if (PatchProxy.applyVoid(this, InAppInitModule.class, "4")) {
            return;
        }
        // Already initialized, or consent already given (in which case onInit has just run the
        // setup): no listener is needed.
        if (pushInitialized || SystemCompliance.isPrivacyAgreed()) {
            return;
        }
        Disposables.dispose(pushSubscription);
        pushSubscription = RxBus.INSTANCE.observe(PrivacyPermissionAgreeEvent.class)
                .subscribe(new PrivacyAgreeConsumer(this), Functions.emptyConsumer());
    }

    private void bindInAppEvent() {
        if (PatchProxy.applyVoid(this, InAppInitModule.class, "3")) {
            return;
        }
        // Both consumers receive this module and are called on the main thread.
        RxBus.INSTANCE.observeInThread(HidePushEvent.class, RxBus.ThreadMode.MAIN)
                .subscribe(new HidePushConsumer(this));
        RxBus.INSTANCE.observeInThread(InAppEvent.class, RxBus.ThreadMode.MAIN)
                .subscribe(new InAppInitConsumer(this));
    }

    @Override
    public int getPriority() {
        return 13;
    }

    @Override
    public void onHomeActivityCreate(Activity activity, Bundle savedInstanceState) {
        // Creating the home activity retries setup; after a successful run, the flag makes this a
        // logged no-op.
        if (PatchProxy.applyVoidTwoRefs(activity, savedInstanceState, this, InAppInitModule.class, "1")) {
            return;
        }
        initInAppPush();
    }

    @Override
    public void execute() {
    }
}
