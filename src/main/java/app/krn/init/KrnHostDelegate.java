/*
 * Implements the KrnHost callbacks: exception reporting, event logging, tracing, preload and image
 * switches, degrade handling, URL opening and navigation, and assembly of the React package list.
 * Most methods first ask PatchProxy for an override and return it when present. getPackages ties
 * this class to KrnPackageRegistry: it lazily runs the registry's initPackages under the registry
 * map's lock, then appends a snapshot of the registered packages after the basic package built in
 * the constructor. navigate relies on the router created in the constructor.
 */
package app.krn.init;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.velvara.AppEnvironment;
import app.download6.DownloadTask2;
import app.renbetor.BridgeHandler;
import app.evmero.EvmeroLogger;
import app.rn.bridge.ReactNativeLogBridge;
import app.rn.bridge.RnLoggerHolder;

import com.kuaishou.krn.bridges.KrnBasicReactPackage;
import com.kwai.framework.activitycontext.ActivityContext;
import com.kwai.framework.cache.CacheService;
import com.kwai.performance.fluency.trace.monitor.TraceMonitor;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfigManager;
import com.velbeno.gifshow.powermode.PowerModeHelper;

import com.facebook.react.ReactPackage;

import degrade.DegradeHandler;

import executor.TaskExecutors;

import config.ImageConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import logging.KdsLog;
import logcallback.LogCallback;

import params.KrnCommonParams;
import krnbase.KrnHost;
import krnbase.KrnHostDefaults;

import krnapi.KrnContainer;

import krndownload.KrnDownloadTask;

import krninterceptor.InterceptorFactory;

import preload.PreloadBundle;

import krnsupport.KrnExceptionReporter;
import krnsupport.KrnInterceptor;

import launch.RnLaunchModel;

import com.google.gson.reflect.TypeToken;

import router.root.KrouterEntry;

import request.UrlBuilder;

import plugin3.ServiceLocator;

import util.FloatUtils;

public class KrnHostDelegate implements KrnHost {

    /**
     * Created in the constructor as a ReactNativeLogBridge; navigate casts it back to that type.
     */
    public BridgeHandler router;

    /**
     * One instance, reused and placed first in each list getPackages builds.
     */
    public KrnBasicReactPackage basicReactPackage;

    public KrnHostDelegate() {
        // The field setup below runs only when applyVoid returns false.
        if (PatchProxy.applyVoid(this, KrnHostDelegate.class, "1")) {
            return;
        }
        this.router = new ReactNativeLogBridge(AppEnvironment.getInstance().getConfig());
        this.basicReactPackage = new KrnBasicReactPackage();
    }

    @Override
    public void handleException(Throwable e) {
        if (PatchProxy.applyVoidOneRefs(e, this, KrnHostDelegate.class, "4")) {
            return;
        }

        // A second, class-level override on KrnExceptionReporter can take over reporting.
        // Otherwise the report is moved to TaskExecutors.DEFAULT when called on the main thread,
        // and runs inline on any other thread, keeping report work off the UI thread.
        if (!PatchProxy.applyVoidOneRefs(e, null, KrnExceptionReporter.class, "3")) {
            if (FloatUtils.isMainThread()) {
                TaskExecutors.DEFAULT.execute(() -> KrnExceptionReporter.reportException(e));
            } else {
                KrnExceptionReporter.reportException(e);
            }
        }
    }

    @Override
    public void handleCaughtException(Throwable e) {
        if (PatchProxy.applyVoidOneRefs(e, this, KrnHostDelegate.class, "5")) {
            return;
        }

        // Same threading rule as handleException, but for exceptions that were already caught,
        // sent through reportCaughtException.
        if (!PatchProxy.applyVoidOneRefs(e, null, KrnExceptionReporter.class, "1")) {
            if (FloatUtils.isMainThread()) {
                TaskExecutors.DEFAULT.execute(() -> KrnExceptionReporter.reportCaughtException(e));
            } else {
                KrnExceptionReporter.reportCaughtException(e);
            }
        }
    }

    @Override
    public void logEvent(String evmeroEvent, String str) {
        if (PatchProxy.applyVoidTwoRefs(evmeroEvent, str, this, KrnHostDelegate.class, "8")) {
            return;
        }

        EvmeroLogger.logKeyValue(evmeroEvent, str);
    }

    @Override
    public void logCustomEvent(String evmeroEvent, String str) {
        if (PatchProxy.applyVoidTwoRefs(evmeroEvent, str, this, KrnHostDelegate.class, "9")) {
            return;
        }

        // Behaves exactly like logEvent: both route to EvmeroLogger.logKeyValue with no
        // distinction between plain and custom events.
        EvmeroLogger.logKeyValue(evmeroEvent, str);
    }

    @Override
    public LogCallback getLogger() {
        return RnLoggerHolder.logger;
    }

    @Override
    public boolean isCacheDisabled() {
        Object applyResult = PatchProxy.apply(this, KrnHostDelegate.class, "19");
        if (applyResult != PatchProxyResult.class) {
            return (boolean) applyResult;
        }

        // The cache counts as disabled exactly when the CacheService obtained from ServiceLocator
        // reports it is not enabled.
        return !((CacheService) ServiceLocator.get(1596841652)).isEnabled();
    }

    @Override
    public String getPowerModeFlag() {
        Object applyResult = PatchProxy.apply(this, KrnHostDelegate.class, "20");
        if (applyResult != PatchProxyResult.class) {
            return (String) applyResult;
        }
        // Returns the fourth character of the power mode flag string as a one-character string;
        // flags 0110 give "1". A string shorter than four characters makes charAt throw
        // StringIndexOutOfBoundsException.
        return String.valueOf(PowerModeHelper.getInstance().getModeFlags().charAt(3));
    }

    @Override
    public DownloadTask2 createDownloadTask() {
        Object applyResult = PatchProxy.apply(this, KrnHostDelegate.class, "3");
        if (applyResult != PatchProxyResult.class) {
            return (DownloadTask2) applyResult;
        }

        return new KrnDownloadTask();
    }

    @Override
    public KrnCommonParams getCommonParams() {
        Object applyResult = PatchProxy.apply(this, KrnHostDelegate.class, "2");
        if (applyResult != PatchProxyResult.class) {
            return (KrnCommonParams) applyResult;
        }
        // A new instance on every call; KrnCommonParamsImpl keeps no fields, so these instances
        // behave alike.
        return new KrnCommonParamsImpl();
    }

    @Override
    public int getLaunchMode() {
        // Launch mode and custom stats defer to KrnHostDefaults, passing this host in.
        return KrnHostDefaults.getLaunchMode(this);
    }

    @Override
    public void logCustomStat(String key, String value) {
        KrnHostDefaults.logCustomStat(this, key, value);
    }

    @Override
    public void beginInitTrace() {
        if (PatchProxy.applyVoid(this, KrnHostDelegate.class, "11")) {
            return;
        }
        // beginInitTrace and endInitTrace pass the same id to TraceMonitor, so a change to one
        // must be mirrored in the other.
        TraceMonitor.beginTrace(7L);
    }

    @Override
    public void endInitTrace() {
        if (PatchProxy.applyVoid(this, KrnHostDelegate.class, "12")) {
            return;
        }
        TraceMonitor.endTrace(7L);
    }

    @Override
    public List<Map<String, String>> getTraceConfig() {
        Object applyResult = PatchProxy.apply(this, KrnHostDelegate.class, "10");
        if (applyResult != PatchProxyResult.class) {
            return (List) applyResult;
        }
        return TraceMonitor.getKrnConfig();
    }

    @Override
    public List<PreloadBundle> getPreloadBundles() {
        Object applyResult = PatchProxy.apply(this, KrnHostDelegate.class, "14");
        if (applyResult != PatchProxyResult.class) {
            return (List) applyResult;
        }
        // The empty list is passed as the switch default, and it stays in place if getValue
        // throws, so this method returns an empty list rather than null on failure.
        List<PreloadBundle> keepBundles = new ArrayList<>();
        try {
            keepBundles = SwitchConfigManager.getInstance().getValue("krnBundlePreLoadList",
                    new TypeToken<List<PreloadBundle>>() {
                    }.getType(), keepBundles);
        } catch (Exception e) {
            KdsLog.error("解析预加载业务Bundle列表错误", e);
        }
        return keepBundles;
    }

    @Override
    public boolean isPreloadBundleEnabled() {
        Object applyResult = PatchProxy.apply(this, KrnHostDelegate.class, "15");
        if (applyResult != PatchProxyResult.class) {
            return (boolean) applyResult;
        }
        // Defaults to false when the switch is absent, and the value is logged on every call.
        boolean isEnable = SwitchConfigManager.getInstance().getBooleanValue("enablePreloadBusinessBundle", false);
        KdsLog.info("KRN开启预加载Bundle配置：" + isEnable);
        return isEnable;
    }

    @Override
    public boolean handleDegrade(KrnContainer container, RnLaunchModel model, String error) {
        Object applyResult = PatchProxy.applyThreeRefs(container, model, error, this, KrnHostDelegate.class, "13");
        if (applyResult != PatchProxyResult.class) {
            return (boolean) applyResult;
        }
        // The boolean result comes straight from DegradeHandler.redirectToH5.
        return DegradeHandler.getInstance().redirectToH5(container, model, error);
    }

    @Override
    public boolean isImageConfigEnabled() {
        Object applyResult = PatchProxy.apply(this, KrnHostDelegate.class, "16");
        if (applyResult != PatchProxyResult.class) {
            return (boolean) applyResult;
        }
        return ImageConfig.isEnabled();
    }

    @Override
    public List<InterceptorFactory> getInterceptorFactories() {
        Object applyResult = PatchProxy.apply(this, KrnHostDelegate.class, "17");
        if (applyResult != PatchProxyResult.class) {
            return (List) applyResult;
        }
        ArrayList<InterceptorFactory> interceptors = new ArrayList<>();
        // KrnInterceptor::new acts as the factory, so exactly one interceptor factory is supplied,
        // in a fresh list on each call.
        interceptors.add(KrnInterceptor::new);
        return interceptors;
    }

    @Override
    public boolean openUrl(Context context, String url) {
        Object applyResult = PatchProxy.applyTwoRefs(context, url, this, KrnHostDelegate.class, "18");
        if (applyResult != PatchProxyResult.class) {
            return (boolean) applyResult;
        }
        UrlBuilder builder = UrlBuilder.create(context, url);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity
        // context such as the Application, so the flag is added only in that case.
        if (!(context instanceof Activity)) {
            builder.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        KrouterEntry.dispatch(builder, null);
        // Returns true once dispatched; the outcome of routing is not checked.
        return true;
    }

    @Override
    public List<ReactPackage> getPackages() {
        Object applyResult = PatchProxy.apply(this, KrnHostDelegate.class, "6");
        if (applyResult != PatchProxyResult.class) {
            return (List) applyResult;
        }
        // The basic package comes first, followed by the registry packages. Those come from
        // ConcurrentHashMap values, whose iteration order is not the registration order.
        List<ReactPackage> packages = new ArrayList<>();
        packages.add(basicReactPackage);
        List<ReactPackage> registeredPackages;
        Object registryResult = PatchProxy.apply(null, KrnPackageRegistry.class, "3");
        if (registryResult != PatchProxyResult.class) {
            registeredPackages = (List) registryResult;
        } else {
            // 首次获取时初始化注册表
            synchronized (KrnPackageRegistry.registeredPackages) {
                if (!KrnPackageRegistry.initialized) {
                    KrnPackageRegistry.initPackages();
                    KrnPackageRegistry.initialized = true;
                }
                // Copying into a new list lets callers use the result without holding the lock
                // while later registrations continue.
                registeredPackages = new ArrayList<>(KrnPackageRegistry.registeredPackages.values());
            }
        }
        packages.addAll(registeredPackages);
        return packages;
    }

    @Override
    public void navigate(String url) {
        if (PatchProxy.applyVoidOneRefs(url, this, KrnHostDelegate.class, "7")) {
            return;
        }
        // The activity is resolved from ActivityContext at call time, not when this host was
        // built; the cast holds because the constructor stores a ReactNativeLogBridge.
        this.router.handleUrl((ReactNativeLogBridge) this.router, ActivityContext.getInstance().getCurrentActivity(), url, false);
    }
}
