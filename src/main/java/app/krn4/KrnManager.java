/*
 * Acts as the process-wide entry point of the KRN runtime. A single instance, created lazily
 * through Holder, stores the host's init parameters and application and runs a one-time setup on
 * the first get() after initParams is assigned. That setup (initialize2) sets up native loading,
 * copies remote config into SwitchFlags, wires loggers, lifecycle listeners, report callbacks and
 * page-switch config, and in debug mode starts a websocket server. Later callers use getters that
 * throw KrnException when parameters are missing, broadcast events to every React context, and
 * start framework and business bundle preloading. Many methods first call PatchProxy, and when
 * that call answers, its result replaces the method body.
 */
package app.krn4;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import reactinstance.BundleContext;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.UiThreadUtil;
import com.facebook.react.bridge.WritableNativeArray;
import com.facebook.react.bridge.WritableNativeMap;
import com.facebook.react.modules.diskcache.MetaDiskCache;
import com.facebook.react.modules.fresco.FrescoModule;
import com.facebook.react.modules.fresco.FrescoModuleAccess;
import com.facebook.react.modules.systeminfo.AndroidInfoPrivacy;
import com.google.gson.Gson;
import com.kuaishou.krn.bundle.preload.KrnReactRootPreloadManager;
import com.kuaishou.krn.bundle.preload.PreloadAppLifecycleListener;
import com.kuaishou.krn.exception.KrnException;
import com.kuaishou.krn.instance.JsFramework;
import com.kuaishou.krn.lifecycle.AppLifecycleManager;
import com.kuaishou.krn.model.LoadingStateTrack;
import com.kuaishou.krn.utils.KrnEventBridgeTypeCache;
import com.kwai.async.AsyncExecutor;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import configcenter.ConfigListenerRegistry;

import com.facebook.soloader.nativeloader.NativeLoader;

import feature.FeatureSwitch;

import font.FontInitializer;

import kdslog.ExternalLogger;
import logging.KdsLog;

import app.kds.config.KrnConfig;

import krncontext.ContextFactory;
import krncontext.KrnContext;
import krncontext.KrnContextRegistry;

import krn.config.KrnConfigProvider;

import launch.LaunchInitializer;

import launch.RnLaunchModel;

import listener.ListenerImpl;

import logger.DefaultLogger;
import logger.LoggerHolder;

import jsengine.NativeLibraryLoader;

import nsr.bridge.NsrTemplateRegistry;

import pageswitch.PageSwitchConfig;
import pageswitch.PageSwitchHolder;

import params.KrnCommonParams;
import params.KrnInitParams;
import params.KrnRuntimeConfig;

import perf.EventReporter;
import perf.PerfOptStats;
import perf.ReportProvider;

import perfevent.ZendaDorEvent;

import preload.FrameworkPreloader;
import preload.PreloadBundle;

import app.pageswitch.ReactConfigProvider;
import app.pageswitch.SwitchConfigProvider;

import reflect.JavaCalls;

import reporting.ReportCallbackRegistry;

import screenshot.ScreenCaptureToolbox;

import kds.switches.SwitchFlags;
import kds.switches.SwitchManager;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import appcontext.AppContextHolder;
import util.FloatUtils;

/**
 * KrnManager是KRN的入口，用于初始化和提供一些KRN的公共能力
 */
public final class KrnManager {
    private static final String TAG = "KrnManager";
    public static AtomicBoolean initStarted = new AtomicBoolean(false);
    /**
     * Set to true inside the lock in get() before initialize2 runs, so a second caller that enters
     * the lock while setup is running does not start it again.
     */
    public boolean initialized;
    /**
     * Volatile so that get() can read it outside the lock and skip synchronization once setup has
     * finished; it is set in a finally block, so it becomes true even when initialize2 throws.
     */
    private volatile boolean initDone;
    /**
     * Cached copy of initParams.getCommonParams(), filled on the first getCommonParams2 call.
     */
    public KrnCommonParams commonParams;
    public KrnRuntimeConfig bundleManager;
    /**
     * Kept after registration in initInteractiveWatcher so other code can reach the same listener
     * registered with AppLifecycleManager.
     */
    public PreloadAppLifecycleListener appLifecycleListener;

    /**
     * 此方法不需要在业务层调用，SDK内部会在合适的时机自动初始化
     */
    @Deprecated
    public final void initialize2() {
        // The order matters: native loading comes first, and initKRNConfig must run before the
        // later steps because they read the SwitchFlags and logger it sets; each step that calls
        // isDebugMode2 or getCommonParams2 throws KrnException when the common params are missing.
        long startInitTime = SystemClock.elapsedRealtime();
        initErrorReporter();
        initBridgeModuleManager();
        initKRNConfig();
        initInteractiveWatcher();
        initReportEventScreen();
        initActivityLifecycleCallback();
        initPageSwitchConfig();
        initEventBridGe();
        initFileManagerDelegate();
        // The websocket server is looked up by class name through reflection, so a build without
        // that class only logs the exception instead of failing setup.
        if (isDebugMode2()) {
            try {
                //初始化websocket服务器
                JavaCalls.invoke("com.kuaishou.krn.debug.devtools.KdsWebsocketManager", "startServer");
            } catch (Exception e) {
                KdsLog.logException("call KdsWebsocketManager.startServer() failed", e);
            }
        }
        // Logs the wall time of the whole setup in milliseconds, measured with elapsedRealtime so
        // clock changes do not skew it.
        KdsLog.info(TAG + "#initialize 耗时" + (SystemClock.elapsedRealtime() - startInitTime));
    }

    public KrnManager() {
        // When PatchProxy handles the call, the constructor body is skipped and initialized keeps
        // its default false value anyway.
        if (PatchProxy.applyVoid(this, KrnManager.class, "1")) {
            return;
        }
        initialized = false;
    }

    // 已设置初始化参数且尚未初始化时，在首次获取实例时执行初始化
    public static KrnManager get() {
        // A result other than PatchProxyResult.class is treated as a replacement instance and
        // returned without touching Holder.
        Object result = PatchProxy.apply(null, KrnManager.class, "2");
        if (result != PatchProxyResult.class) {
            return (KrnManager) result;
        }
        KrnManager manager = Holder.INSTANCE;
        // Reports every access made before parameters are set or before setup has begun, so early
        // callers can be traced.
        if (manager.initParams == null || !manager.initialized) {
            InitWatcher.INSTANCE.report("KrnManager get");
        }
        // Double-checked start: the volatile initDone check avoids the lock on the fast path, and
        // the initialized check inside the lock makes sure only one thread calls initialize2. If
        // initParams is still null, the instance is returned uninitialized and setup is attempted
        // again on a later get().
        if (manager.initParams != null && !manager.initDone) {
            synchronized (KrnManager.class) {
                if (!manager.initialized) {
                    manager.initialized = true;
                    try {
                        manager.initialize2();
                    } finally {
                        manager.initDone = true;
                    }
                }
            }
        }
        return manager;
    }

    /**
     * Host application, returned by getContext2 and passed to AppContextHolder, FontInitializer
     * and the reflective lifecycle registration; it has to be assigned before setup runs.
     */
    public Application application;

    //KrnInitParams
    public KrnInitParams initParams;


    /**
     * 获取KRN 公共参数
     *
     * @return KRN 公共参数
     */
    public KrnCommonParams getCommonParams2() {
        Object result = PatchProxy.apply(this, KrnManager.class, "15");
        if (result != PatchProxyResult.class) {
            return (KrnCommonParams) result;
        }
        // The cache is refilled only while it is null, so a provider that returns null is asked
        // again on the next call before the exception is thrown.
        if (commonParams == null) {
            commonParams = getInitParams().getCommonParams();
        }
        KrnCommonParams params = commonParams;
        if (params == null) {
            throw new KrnException("KrnInitCommonParams cannot be null! " +
                    "Please return non null for method KrnInitParams.getCommonParams()");
        }
        return params;
    }

    public @NonNull
    Context getContext2() {
        // Marked NonNull but returns the field as is, so it depends on application having been
        // assigned by the host.
        return application;
    }

    public Gson getGson() {
        Object result = PatchProxy.apply(this, KrnManager.class, "18");
        if (result != PatchProxyResult.class) {
            return (Gson) result;
        }
        // Delegates to the common params, so it throws KrnException under the same conditions as
        // getCommonParams2.
        return getCommonParams2().getGson();
    }


    public KrnRuntimeConfig getBundleManager() {
        return bundleManager;
    }

    /**
     * Created eagerly with the instance and never replaced, so every caller shares one
     * KrnNsrConfig.
     */
    public final KrnNsrConfig nsrConfig = new KrnNsrConfig();

    public KrnNsrConfig getNsrConfig() {
        return nsrConfig;
    }

    /**
     * 获取初始化的KRN参数
     *
     * @return KRN初始化参数
     */
    @NonNull
    public KrnInitParams getInitParams() {
        Object result = PatchProxy.apply(this, KrnManager.class, "14");
        if (result != PatchProxyResult.class) {
            return (KrnInitParams) result;
        }
        KrnInitParams params = initParams;
        // Throws instead of returning null, so callers such as getCommonParams2 never need their
        // own null check.
        if (params == null) {
            throw new KrnException("KrnInitParams cannot be null! Please invoke KrnManager.get().initialize() first!");
        }
        return params;
    }


    public boolean isDebugMode2() {
        Object result = PatchProxy.apply(this, KrnManager.class, "16");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        // Dev mode comes from the host's common params; it also gates the debug websocket server
        // and the reflective lifecycle registration.
        return getCommonParams2().isDevMode();
    }

    public boolean isPreloadDisabled() {
        Object result = PatchProxy.apply(this, KrnManager.class, "17");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        return KrnConfigProvider.get().isPreloadDisabled();
    }

    @SuppressLint("SharedPreferencesObtain")
    public SharedPreferences getSharedPreferences(String name, int mode) {
        Object result = PatchProxy.applyObjectInt(KrnManager.class, "19", this, name, mode);
        if (result != PatchProxyResult.class) {
            return (SharedPreferences) result;
        }
        // Preferences are obtained through the host's common params rather than the application
        // context directly.
        return getCommonParams2().getSharedPreferences(name, mode);
    }


    @Deprecated
    public void emitEvent(String key, Object data) {
        try {
            // Sends the event to the current ReactContext of every bundle running the REACT
            // framework; contexts whose React context is not yet created are skipped.
            List<BundleContext> ctxList = BridgeModuleManager.INSTANCE.getDefaultBridgeModule()
                    .getBundleContextsByFramework(JsFramework.REACT);
            int count = ctxList.size();
            for (int i = 0; i < count; i++) {
                BundleContext bundleContext = ctxList.get(i);
                ReactContext reactContext = bundleContext.getReactInstanceManager().getCurrentReactContext();
                if (reactContext != null) {
                    // With more than one receiver, each send gets its own copy from
                    // cloneNativeValue, so no native array or map instance is handed to two
                    // contexts; with exactly one, the original object is sent.
                    PageNavigator.sendEvent(reactContext, key, count > 1 ? cloneNativeValue(data) : data);
                }
            }
        } catch (Throwable e) {
            // Any failure is passed to the host's onException handler and not rethrown; if
            // initParams is null, it is silently dropped.
            if (initParams != null) {
                initParams.onException(e);
            }
        }
    }

    public final Object cloneNativeValue(Object nativeValue) {
        Object result = PatchProxy.applyOneRefs(nativeValue, this, KrnManager.class, "35");
        if (result != PatchProxyResult.class) {
            return result;
        }
        if (nativeValue == null) {
            return null;
        }
        // A WritableNativeArray is copied by converting it to a Java list and building a new
        // native array; a WritableNativeMap is copied by merging it into an empty one; any other
        // object, such as a string or number, is returned unchanged and shared.
        if (WritableNativeArray.class.isAssignableFrom(nativeValue.getClass())) {
            return Arguments.makeNativeArray(((WritableNativeArray) nativeValue).toArrayList());
        } else if (WritableNativeMap.class.isAssignableFrom(nativeValue.getClass())) {
            WritableNativeMap clone = new WritableNativeMap();
            clone.merge((WritableNativeMap) nativeValue);
            return clone;
        } else {
            return nativeValue;
        }
    }

    //region 预加载

    public void preloadBusinessBundles(final String reason, List<PreloadBundle> preloadBundleList) {
        if (PatchProxy.applyVoidTwoRefs(reason, preloadBundleList, this, KrnManager.class, "22")) {
            return;
        }
        KdsLog.info("preloadBusinessBundles: " + preloadBundleList);

        // One tracker with load type PRE_BUSINESS_BUNDLE is created per call and handed, with the
        // reason and bundle list, to NfcFunction, which runs on the UI thread; from a background
        // thread the work is posted rather than run inline.
        final LoadingStateTrack tracker = new LoadingStateTrack(LoadingStateTrack.LoadType.PRE_BUSINESS_BUNDLE);
        UiThreadUtil.runOnUiThread(new NfcFunction(reason, preloadBundleList, tracker));

    }

    public void removePreloadInstance(PreloadBundle preloadBundle) {
        if (PatchProxy.applyVoidOneRefs(preloadBundle, this, KrnManager.class, "27")) {
            return;
        }
        // Removes the preloaded React instance kept for this bundle in KrnReactRootPreloadManager.
        KrnReactRootPreloadManager.removePreloadReactInstance(preloadBundle);
    }

    public final void preloadBundlesByKSwitch(final String reason, Uri uri, RnLaunchModel model) {
        if (PatchProxy.applyVoidThreeRefs(reason, uri, model, this, KrnManager.class, "25")) {
            return;
        }
        KdsLog.info("preloadBundlesByKSwitch:  " + reason);
        // The switch-driven preload runs as a PreloadTask on AsyncExecutor, so this method returns
        // before any bundle is loaded.
        AsyncExecutor.submit(new PreloadTask(this, reason, uri, model));
    }

    public final void preload() {
        if (PatchProxy.applyVoid(this, KrnManager.class, "33")) {
            return;
        }
        // Records the start of JS runtime preloading for perf stats before any framework work
        // begins.
        PerfOptStats.onKrnPreloadJsRuntimeStart();

        // Frameworks are preloaded first; then the auto-preload bundle list is passed to
        // preloadBusinessBundles with the OTHER scene name as the reason.
        FrameworkPreloader.INSTANCE.preloadAll();

        List<PreloadBundle> preloadBundleList = KrnReactRootPreloadManager.getAutoPreloadBundles();
        preloadBusinessBundles(KrnReactRootPreloadManager.SceneType.OTHER.name(), preloadBundleList);
    }

    public void startPreload() {
        if (PatchProxy.applyVoid(this, KrnManager.class, "32")) {
            return;
        }
        // Nothing is preloaded unless the config enables it.
        if (!KrnConfigProvider.get().enablePreload()) {
            return;
        }
        // High-performance devices preload right away on the calling thread; other devices hand
        // preload to FloatUtils.post instead of running it inline.
        if (KrnConfig.isDeviceLevelHighPerformance()) {
            preload();
        } else {
            FloatUtils.post(this::preload);
        }
    }


    //region init methods

    private void initErrorReporter() {
        // NativeLoader is set up with NativeLibraryLoader only once; if the host already
        // initialized it, its loader is kept.
        if (!NativeLoader.isInitialized()) {
            NativeLoader.init(new NativeLibraryLoader());
        }
    }

    private void initBridgeModuleManager() {
        if (KrnConfig.enableBridgeDebug()) {
            BridgeModuleManager.INSTANCE.getConfigManager().getDebugConfig().setEnabled(true);
        }
    }

    private void initKRNConfig() {
        if (KrnConfig.enableAsyncInit()) {
            // Async init is submitted first, so it can run alongside the synchronous steps below.
            AsyncExecutor.submit(AsyncInitTask.task);
        }

        // A new ListenerImpl is appended on every call, so calling this method twice would
        // register two listeners.
        ConfigListenerRegistry.getInstance().listeners.add(new ListenerImpl());

        SwitchManager.getInstance().delegate = new ReactConfigProvider();
        // These inline blocks run only when PatchProxy does not handle the given key, so a patch
        // can replace the Fresco/privacy setup, the AppContextHolder setup and the flag copy
        // independently.
        if (!PatchProxy.applyVoid(this, KrnManager.class, "10")) {
            initFrescoModule();
            initAndroidInfoPrivacyProvider();

        }
        // AppContextHolder is filled only when no application is stored yet, so a value set
        // earlier by the host is kept.
        if (!PatchProxy.applyVoid(this, KrnManager.class, "8") && AppContextHolder.application == null) {
            AppContextHolder.setApplication(application);
            AppContextHolder.setDebugMode(getCommonParams2().isDebugMode());
        }

        ExternalLogger logger = ExternalLogger.INSTANCE;
        // Falls back to DefaultLogger when no external logger is installed, so LoggerHolder.logger
        // is never left null here.
        if (logger == null) {
            LoggerHolder.logger = DefaultLogger.INSTANCE;
        } else {
            LoggerHolder.logger = logger;
        }

        LaunchInitializer.INSTANCE.init();

        /**
         * 初始化Config
         */
        if (!PatchProxy.applyVoid(this, KrnManager.class, "9")) {

            SwitchFlags.fastBridge = KrnConfig.enableFastBridge();
            SwitchFlags.viewPool = KrnConfig.enableViewPool();

            SwitchFlags.asyncLayout = KrnConfig.enableAsyncLayout();

            // forceNewRender overrides the regular switch and turns on both newRender and
            // newRenderLayout; otherwise both take the single enableNewRender value, so they
            // always match.
            if (KrnConfigProvider.get().forceNewRender()) {
                SwitchFlags.newRender = true;
                SwitchFlags.newRenderLayout = true;
            } else {
                SwitchFlags.newRender = KrnConfig.enableNewRender();
                SwitchFlags.newRenderLayout = KrnConfig.enableNewRender();
            }

            SwitchFlags.imagePrefetch = KrnConfigProvider.get().enableImagePrefetch();
            SwitchFlags.textCache = KrnConfig.enableTextCache();
            SwitchFlags.styleCache = KrnConfig.enableStyleCache();

            SwitchFlags.eventCoalesce = KrnConfig.enableEventCoalesce();
            SwitchFlags.syncUiUpdate = KrnConfig.enableSyncUiUpdate();
            SwitchFlags.lazyModules.set(KrnConfig.enableLazyModules());

            SwitchFlags.jsiModules = KrnConfig.enableJsiModules();
            SwitchFlags.viewFlattening = KrnConfig.enableViewFlattening();


            SwitchFlags.batchMount = KrnConfig.enableBatchMount();
            SwitchFlags.animationOpt = KrnConfig.enableAnimationOpt();


            SwitchFlags.scrollOpt = KrnConfig.enableScrollOpt();


            SwitchFlags.imageOpt = KrnConfig.enableImageOpt();
            SwitchFlags.gestureOpt = KrnConfig.enableGestureOpt();


            // Code cache stays off whenever preloading is disabled, even if enableCodeCache is on.
            SwitchFlags.codeCache = KrnConfig.enableCodeCache() && !KrnConfigProvider.get().isPreloadDisabled();

            // True only when the configured bundle white list has at least one entry.
            SwitchFlags.hasBundleWhiteList = !KrnConfig.getBundleWhiteList().isEmpty();

            // Memory and bitmap options are forced off on low-end devices regardless of their
            // switches.
            SwitchFlags.memoryOpt = KrnConfig.enableMemoryOpt() && !KrnConfig.isLowEndDevice();

            SwitchFlags.bitmapOpt = KrnConfig.enableBitmapOpt() && !KrnConfig.isLowEndDevice();

            SwitchFlags.perfMonitor = KrnConfig.enablePerfMonitor();

            MetaDiskCache.m  =  KrnConfig.getMetaDiskCacheSize();
            SwitchFlags.diskCacheOpt = KrnConfig.enableDiskCacheOpt();
            SwitchFlags.fontOpt = KrnConfig.enableFontOpt();

            SwitchFlags.layoutCache = KrnConfig.enableLayoutCache();
            SwitchFlags.renderCache = KrnConfig.enableRenderCache();

            // Snapshot support is read from the feature switch named KdsEnableSnapshot and written
            // into the shared snapshot config object.
            SwitchFlags.snapshotConfig.get().enable = FeatureSwitch.instance.isEnabled("KdsEnableSnapshot");

            // Release mode is simply the inverse of the host's dev mode.
            SwitchFlags.releaseMode = !isDebugMode2();
            NsrTemplateRegistry.getInstance().setBusinessConfig(KrnConfig.getKdsNsrBussinessConfig());


            // Turbo modules are on if either the v1 or v2 switch is enabled.
            SwitchFlags.turboModule = KrnConfigProvider.get().enableTurboModule() || KrnConfigProvider.get().enableTurboModuleV2();
            SwitchFlags.bridgeless = KrnConfig.enableBridgeless();
            SwitchFlags.fabric = KrnConfig.enableFabric();
            SwitchFlags.syncRender = KrnConfig.enableSyncRender();
            SwitchFlags.touchOpt = KrnConfig.enableTouchOpt();
            SwitchFlags.logUpload = KrnConfigProvider.get().enableLogUpload();


            SwitchFlags.appVersion = getCommonParams2().getAppVersion();
            // The files directory is resolved once here and stored as an absolute path string.
            SwitchFlags.filesDir = getCommonParams2().getContext().getFilesDir().getAbsolutePath();
        }

        FontInitializer.init(application);
    }

    // ------- KDS 生命周期打点并回调添加监听 ----
    private void initInteractiveWatcher() {

        // The listener is registered before InteractiveArea is submitted, so it is in place before
        // that background task starts.
        appLifecycleListener = new PreloadAppLifecycleListener();
        AppLifecycleManager.getInstance().register(appLifecycleListener);

        AsyncExecutor.submit(new InteractiveArea(this));
    }

    private void initReportEventScreen() {
        ReportCallbackRegistry registry = ReportCallbackRegistry.getInstance();
        // Bridges report calls from the React side into EventReporter; calls carrying a root tag
        // are wrapped in a ZendaDorEvent built from that root's KrnContext.
        ReportCallbackRegistry.ReportCallback callback = new ReportCallbackRegistry.ReportCallback() {
            @Override
            public void reportCustomEvent(String event, Object extraInfo) {
                if (PatchProxy.applyVoidTwoRefs(event, extraInfo, this, getClass(), "1")) {
                    return;
                }
                EventReporter.INSTANCE.report(event, extraInfo);
            }

            @Override
            public void reportCustomEventWithRootTag(int rootTag, String event, Object extraInfo) {
                if (PatchProxy.applyVoidIntObjectObject(getClass(), "2", this, rootTag, event, extraInfo)) {
                    return;
                }
                // Root tags of zero or below are rejected with a warning, because
                // KrnContextRegistry lookups are only made for positive tags.
                if (rootTag <= 0) {
                    KdsLog.warn("reportCustomEventWithRootTag: rootTag=" + rootTag + " key=" + event);
                    return;
                }
                KrnContext krnContext = KrnContextRegistry.getContext(rootTag);
                if (krnContext == null) {
                    KdsLog.warn("reportCustomEventWithRootTag: rootTag " + rootTag + " context is null");
                    return;
                }
                EventReporter.INSTANCE.report(event, new ZendaDorEvent(krnContext, extraInfo));
            }

            @Override
            public void reportCustomEventWithTags(int reactTag, int rootTag, String event, Object extraInfo) {
                // Checks isSupport first, so applyVoidFourRefs is only called when patching is
                // available for this class.
                if (PatchProxy.isSupport(getClass())
                        && PatchProxy.applyVoidFourRefs(reactTag, rootTag, event, extraInfo, this, getClass(), "3")) {
                    return;
                }
                if (rootTag <= 0) {
                    KdsLog.warn("reportCustomEventWithTags: rootTag=" + rootTag + " key=" + event);
                    return;
                }
                KrnContext krnContext = KrnContextRegistry.getContext(rootTag);
                if (krnContext == null) {
                    KdsLog.warn("reportCustomEventWithTags: rootTag " + rootTag + " context is null");
                    return;
                }
                ZendaDorEvent tarinfo = new ZendaDorEvent(krnContext, extraInfo);

                // Add extra info + take screenshot
                if (extraInfo instanceof com.facebook.react.views.text.b_2) {
                    boolean enableViewShot = KrnConfig.enableViewShot();
                    tarinfo.put("enableViewShot", enableViewShot);
                    tarinfo.put("enableTextCutFix2", KrnConfig.enableTextCutFix2());
                    tarinfo.put("enableFixScaledFontSize", SwitchFlags.fixScaledFontSize.get());
                    if (enableViewShot) {
                        String textContent = ((com.facebook.react.views.text.b_2) extraInfo).mTextContent;
                        KdsLog.info("reportCustomEventWithTags: textContent=" + textContent);
                        saveScreenIfCould(rootTag, reactTag, textContent);
                    }
                }

                EventReporter.INSTANCE.report(event, tarinfo);
            }
        };
        // Only the first callback is installed; if another component has already registered one,
        // this one is dropped and the existing callback stays.
        if (!registry.hasCallback) {
            registry.callback = callback;
            registry.hasCallback = true;
        }
    }

    private void saveScreenIfCould(int rootTag, int reactTag, String textContent) {
        if (PatchProxy.applyVoidIntIntObject(KrnManager.class, "7", this, rootTag, reactTag, textContent)) {
            return;
        }
        // In low-disk mode, the capture folder for this root is cleaned instead of writing a new
        // screenshot.
        if (initParams.isLowDiskMode()) {
            KdsLog.warn("saveScreenIfCould: give up for LowDiskMode");
            ScreenCaptureToolbox.INSTANCE.cleanCaptureDir(rootTag);
        } else {
            ScreenCaptureToolbox.INSTANCE.captureViewToFile(rootTag, textContent, KrnConfig.getViewShotConfig());
        }
    }

    private void initActivityLifecycleCallback() {
        // Returns early both when PatchProxy handles the call and in dev mode, so the lifecycle
        // callbacks are registered only in non-dev builds.
        if (PatchProxy.applyVoid(this, KrnManager.class, "13") || getCommonParams2().isDevMode()) {
            return;
        }
        try {
            // Invoked by class name through reflection; any failure, including a missing class, is
            // logged and ignored.
            JavaCalls.invoke("com.kwai.kds.watermark.lifecycle.KrnActivityLifecycleCallbacks", "registerActivityLifecycleCallbacks", application);
        } catch (Throwable t) {
            KdsLog.error("initActivityLifecycleCallback error");
        }
    }

    private void initPageSwitchConfig() {
        if (PatchProxy.applyVoid(this, KrnManager.class, "6")) {
            return;
        }
        // Builds a config from the switch, context and report providers and stores it only if
        // PageSwitchHolder has not been set up, so the first stored config wins.
        PageSwitchConfig.Builder builder = new PageSwitchConfig.Builder();
        builder.configProvider = new SwitchConfigProvider();
        builder.rnContextProvider = new ContextFactory();
        builder.reportProvider = new ReportProvider();
        PageSwitchConfig config = builder.build();
        if (!PageSwitchHolder.initialized && config != null) {
            PageSwitchHolder.config = config;
            PageSwitchHolder.initialized = true;
        }
    }

    private void initEventBridGe() {
        // Copies the event-bridge type cache switch and its size limit from KrnConfig into the
        // cache's static fields.
        KrnEventBridgeTypeCache.enabled = KrnConfig.enableEventBridgeTypeCache();
        KrnEventBridgeTypeCache.maxSize = KrnConfig.getEventBridgeTypeCacheSize();
    }


    private void initFileManagerDelegate() {
        // The delegate setup runs on AsyncExecutor, so this method does not wait for it.
        if (KrnConfig.enableFileManagerDelegate()) { // 延时初始化
            AsyncExecutor.submit(FileManagerDelegateImpl.task);
        }
    }

    private void initFrescoModule() {
        if (PatchProxy.applyVoid(this, KrnManager.class, "12")) {
            return;
        }
        // Any error while checking or marking Fresco state is logged with the ReactNative tag and
        // does not stop setup.
        try {
            // 宿主已初始化Fresco时，同步标记FrescoModule为已初始化
            if (Fresco.hasBeenInitialized() && !FrescoModule.hasBeenInitialized()) {
                FrescoModuleAccess.markInitialized();
            }
        } catch (Throwable e) {
            KdsLog.errorWithTag("ReactNative", "KrnManager#initializeFrescoModule", e);
        }
    }

    private void initAndroidInfoPrivacyProvider() {
        if (PatchProxy.applyVoid(this, KrnManager.class, "11")) {
            return;
        }
        // A BridgeModuleSpec bound to this manager is installed as the privacy-agreement provider
        // for AndroidInfoPrivacy.
        AndroidInfoPrivacy.setAgreePrivacyProvider(new BridgeModuleSpec(this));
    }

    /**
     * Holder idiom: INSTANCE is created when Holder is first used, which the JVM does once and
     * thread-safely, so get() needs no lock to obtain the instance.
     */
    public static final class Holder {
        public static final KrnManager INSTANCE = new KrnManager();
    }
}
