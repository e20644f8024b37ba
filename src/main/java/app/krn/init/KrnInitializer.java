/*
 * Starts the React Native runtime layer in one pass inside the constructor, which getInstance runs
 * through the holder class. It saves wall-clock start and end times to shared preferences and
 * loads native libraries. It then builds a KrnRuntimeConfig from JS executors, switches, instance
 * config and cookies, and hands that config to the one-shot KrnManager. After that it sets up
 * monitoring, image preloading, leak detection, switch flags, debug tools, lifecycle callbacks and
 * the event center. Almost every step first asks PatchProxy for a replacement, and its own code
 * runs only when none is returned. logCallSource uses the same instance and logs only the first
 * caller.
 */
package app.krn.init;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.SystemClock;

import com.facebook.soloader.SoLoader;
import com.kuaishou.krn.event.KrnEventDispatcher;
import com.kuaishou.krn.exception.KrnException;
import com.kuaishou.krn.jsexecutor.JsExecutorType;
import com.kuaishou.krn.lifecycle.AppLifecycleManager;
import com.kwai.async.AsyncExecutor;
import com.kwai.framework.activitycontext.ActivityContext;
import com.kwai.framework.krn.init.network.LocalNetworkFactory;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfigManager;

import app.data.gson.GsonConfig;
import app.image2.ImagePreloadAdapter;
import app.krn2.KrnLifeCycleForwarder;
import app.krn4.KrnBridgeInit;
import app.krn4.KrnManager;
import app.solrorix.ImageLoaderRegistry;
import app.stats.CommonConfig;
import app.stats.DefaultLoopInvoker;
import app.stats.KrnMonitor;

import appcontext.AppContextHolder;

import appcontext.AppContextHolder;

import debugger.KrnDebugger;

import eventcenter.KrnEventCenter;

import jsengine.AlwaysOnJsExecutor;
import jsengine.JsExecutor;

import kds.switches.SwitchFlags;

import kotlin.jvm.functions.Function0;

import delegate.ConfigDelegate;
import krnconfig.DefaultCookieProvider;
import krnconfig.ICookieProvider;
import params.KrnRuntimeConfig;

import krndebug.KrnDebugSetup;

import krnevent.KrnEventListener;

import krnhost.CookieProvider;
import krnhost.SwitchManager;

import krnimage.ImageLoader;

import krnimagedefault.DefaultImageLoader;

import krnjs.JitJsExecutor;
import krnjs.JsExecutorFactory;

import krnlog.KrnLogger;

import ksthread.KsThreadHelper;

import launch.ElapsedClock;

import leak.LeakDetector;
import leak.LeakObjectListener;
import leak.LeakWatcher;

import localnet.LocalNetworkSwitch;

import monitor.MonitorState;

import netconfig.NetworkConfig;

import prefs.EditorCommitter;
import app.prefs6.PrefsHolder;

import kotlin.collections.CollectionsKt;

import java.util.Collections;
import java.util.Map;

public class KrnInitializer {

    /**
     * Read once from the "krnColdLaunchOptimize" switch during construction, defaulting to false;
     * it stays false if the constructor is intercepted at its first patch point.
     */
    public boolean coldLaunchOptimize;
    /**
     * Guards logCallSource so that it writes a log line only once per instance.
     */
    public boolean callSourceLogged;

    /**
     * The holder class is initialised on first access, so the first call runs the whole start-up
     * sequence and later calls get that same instance.
     */
    public static KrnInitializer getInstance() {
        return InstanceHolder.instance;
    }

    public KrnInitializer() {
        // When this patch point handles the call, the constructor returns at once, so the fields
        // keep their Java defaults and no runtime start-up takes place.
        if (PatchProxy.applyVoid(this, KrnInitializer.class, "1")) {
            return;
        }
        coldLaunchOptimize = SwitchConfigManager.getInstance().getBooleanValue("krnColdLaunchOptimize", false);
        callSourceLogged = false;
        // The fields are already set at this point, so intercepting patch point "3" skips only the
        // start-up work, not the switch read.
        if (!PatchProxy.applyVoid(this, KrnInitializer.class, "3")) {
            // This wall-clock time goes to preferences under "krnInitStartTime", and a matching
            // "krnInitEndTime" is written at the end of the sequence through the same prefs
            // object.
            long startTimeMillis = System.currentTimeMillis();
            SharedPreferences prefs = PrefsHolder.prefs;
            SharedPreferences.Editor editor = prefs.edit();
            editor.putLong("krnInitStartTime", startTimeMillis);
            EditorCommitter.commit(editor);
            if (!PatchProxy.applyVoid(null, KrnPerfMonitor.class, "3")) {
                // The task gets the difference between the current elapsedRealtime and
                // ElapsedClock's value; for example, 3500 minus 1200 gives 2300. The task is
                // posted to AsyncExecutor rather than run inline.
                long launchElapsedTime = ElapsedClock.getTime();
                AsyncExecutor.execute(new ElapsedTimeTask(SystemClock.elapsedRealtime() - launchElapsedTime));
            }

            // This monotonic start mark is used only for the cost in the final log line, kept
            // apart from the wall-clock values stored in preferences.
            long currentTime = SystemClock.elapsedRealtime();

            KrnLogger.getInstance().info("ReactNative-KrnInitializer", "krn init start...");

            KrnBridgeInit.setApplication(AppContextHolder.getApplication());
            KrnBridgeInit.setGson(GsonConfig.GSON);
            KrnEventDispatcher.getInstance().krnEventListener = new KrnLifeCycleForwarder();

            // The local network factory is installed only when this patch point doesn't intercept
            // and the "vue_use_local_network" switch is on, and the switch defaults to on.
            if (!PatchProxy.applyVoid(null, LocalNetworkSwitch.class, "1")
                    && SwitchConfigManager.getInstance().getBooleanValue("vue_use_local_network", true)) {
                NetworkConfig.localNetworkFactory = LocalNetworkFactory.instance;
            }

            SoLoader.b = true;
            SoLoader.init(AppContextHolder.context, false);

            // Builds the runtime config; each step may be replaced by a hot-fix patch.
            KrnRuntimeConfig.RuntimeConfigBuilder configBuilder = new KrnRuntimeConfig.RuntimeConfigBuilder();

            Object jitResult = PatchProxy.apply(null, JsExecutorFactory.class, "1");
            JsExecutor jitExecutor;
            // PatchProxyResult.class is the value meaning no replacement was given; any other
            // result is cast and used instead of the built-in default.
            if (jitResult != PatchProxyResult.class) {
                jitExecutor = (JsExecutor) jitResult;
            } else {
                jitExecutor = new JitJsExecutor(JsExecutorType.V8_JIT, CollectionsKt.listOf(""));
            }
            // A patched setter can return a different builder, and that builder replaces
            // configBuilder, so every later step and the final build act on the returned object.
            Object jitSetResult = PatchProxy.applyOneRefs(jitExecutor, configBuilder, KrnRuntimeConfig.RuntimeConfigBuilder.class, "1");
            if (jitSetResult != PatchProxyResult.class) {
                configBuilder = (KrnRuntimeConfig.RuntimeConfigBuilder) jitSetResult;
            } else {
                configBuilder.mJitExecutorProvider = jitExecutor;
            }

            Object liteResult = PatchProxy.apply(null, JsExecutorFactory.class, "2");
            JsExecutor liteExecutor;
            if (liteResult != PatchProxyResult.class) {
                liteExecutor = (JsExecutor) liteResult;
            } else {
                liteExecutor = new AlwaysOnJsExecutor(JsExecutorType.V8_LITE);
            }
            Object liteSetResult = PatchProxy.applyOneRefs(liteExecutor, configBuilder, KrnRuntimeConfig.RuntimeConfigBuilder.class, "2");
            if (liteSetResult != PatchProxyResult.class) {
                configBuilder = (KrnRuntimeConfig.RuntimeConfigBuilder) liteSetResult;
            } else {
                configBuilder.mLiteExecutorProvider = liteExecutor;
            }

            SwitchManager switchManager = new SwitchManager();
            Object switchSetResult = PatchProxy.applyOneRefs(switchManager, configBuilder, KrnRuntimeConfig.RuntimeConfigBuilder.class, "3");
            if (switchSetResult != PatchProxyResult.class) {
                configBuilder = (KrnRuntimeConfig.RuntimeConfigBuilder) switchSetResult;
            } else {
                configBuilder.mSwitchManager = switchManager;
            }

            KrnInstanceConfigProvider instanceConfig = KrnInstanceConfigProvider.INSTANCE;
            Object configSetResult = PatchProxy.applyOneRefs(instanceConfig, configBuilder, KrnRuntimeConfig.RuntimeConfigBuilder.class, "4");
            if (configSetResult != PatchProxyResult.class) {
                configBuilder = (KrnRuntimeConfig.RuntimeConfigBuilder) configSetResult;
            } else {
                configBuilder.mReactInstanceConfig = instanceConfig;
            }

            CookieProvider cookieProvider = new CookieProvider();
            Object cookieSetResult = PatchProxy.applyOneRefs(cookieProvider, configBuilder, KrnRuntimeConfig.RuntimeConfigBuilder.class, "6");
            if (cookieSetResult != PatchProxyResult.class) {
                configBuilder = (KrnRuntimeConfig.RuntimeConfigBuilder) cookieSetResult;
            } else {
                configBuilder.mCookieProvider = cookieProvider;
            }

            // This flag has no patch hook and is written straight onto whichever builder the
            // earlier steps left in place; the switch defaults to false.
            configBuilder.mBridgeUseInnerCanIUse = SwitchConfigManager.getInstance().getBooleanValue(
                    "bridgeUseInnerCanIUse", false
            );

            // The fallback build fills in defaults for fields left null: an AlwaysOnJsExecutor for
            // JIT or lite, DefaultCookieProvider for cookies, and DefaultImageLoader for images.
            // The image loader is never set in this sequence, so it comes from the builder's own
            // field or from that default.
            Object buildResult = PatchProxy.apply(configBuilder, KrnRuntimeConfig.RuntimeConfigBuilder.class, "10");
            KrnRuntimeConfig runtimeConfig;
            if (buildResult != PatchProxyResult.class) {
                runtimeConfig = (KrnRuntimeConfig) buildResult;
            } else {
                JsExecutor builtJitExecutor = configBuilder.mJitExecutorProvider;
                if (builtJitExecutor == null) {
                    builtJitExecutor = new AlwaysOnJsExecutor(JsExecutorType.V8_JIT);
                }
                JsExecutor builtLiteExecutor = configBuilder.mLiteExecutorProvider;
                if (builtLiteExecutor == null) {
                    builtLiteExecutor = new AlwaysOnJsExecutor(JsExecutorType.V8_LITE);
                }
                ConfigDelegate configDelegate = configBuilder.mSwitchManager;
                // Collections.unmodifiableMap returns a read-only view, so the config sees the
                // builder's tag map without being able to change it.
                Map tags = Collections.unmodifiableMap(configBuilder.mTags);
                ICookieProvider builtCookieProvider = configBuilder.mCookieProvider;
                ICookieProvider cookies = builtCookieProvider == null ? new DefaultCookieProvider() : builtCookieProvider;
                ImageLoader builtImageLoader = configBuilder.mImageLoader;
                ImageLoader imageLoader = builtImageLoader == null ? new DefaultImageLoader() : builtImageLoader;
                runtimeConfig = new KrnRuntimeConfig(
                        configBuilder.mDebug,
                        builtJitExecutor,
                        builtLiteExecutor,
                        configDelegate,
                        configBuilder.mReactInstanceConfig,
                        tags,
                        cookies,
                        configBuilder.mEnableInspector,
                        configBuilder.mEnableProfiler,
                        configBuilder.mBridgeUseInnerCanIUse,
                        configBuilder.mExceptionHandler,
                        configBuilder.mLoadListener,
                        configBuilder.mErrorReporter,
                        configBuilder.mPerformanceLogger,
                        configBuilder.mNetworkInterceptor,
                        imageLoader,
                        configBuilder.mAsyncInit,
                        null);
            }

            Object managerResult = PatchProxy.apply(null, KrnManager.class, "3");
            KrnManager manager;
            if (managerResult != PatchProxyResult.class) {
                manager = (KrnManager) managerResult;
            } else {
                // KrnManager may be obtained only once; if the getOnceCalled flag is already set,
                // for example when the public constructor runs a second time, a KrnException is
                // thrown before any wiring.
                if (KrnManager.getOnceCalled.get()) {
                    throw new KrnException("getOnce only called once");
                }
                KrnManager.getOnceCalled.set(true);
                manager = KrnManager.Holder.INSTANCE;
            }

            KrnHostDelegate hostDelegate = new KrnHostDelegate();
            // Unless patched, the manager keeps the built config and host delegate, and it takes
            // its context from the delegate's common params.
            if (!PatchProxy.applyVoidTwoRefs(hostDelegate, runtimeConfig, manager, KrnManager.class, "4")) {
                manager.runtimeConfig = runtimeConfig;
                manager.hostDelegate = hostDelegate;
                manager.context = hostDelegate.getCommonParams().getContext();
            }

            Application application = AppContextHolder.getApplication();
            // Monitoring is set up only when an Application is available; without one this whole
            // block is skipped and KrnMonitor is not touched here.
            if (application != null) {
                CommonConfig.CommonConfigBuilder commonBuilder = new CommonConfig.CommonConfigBuilder();
                Object applicationSetResult = PatchProxy.applyOneRefs(application, commonBuilder, CommonConfig.CommonConfigBuilder.class, "1");
                if (applicationSetResult != PatchProxyResult.class) {
                    commonBuilder = (CommonConfig.CommonConfigBuilder) applicationSetResult;
                } else {
                    commonBuilder.mApplication = application;
                }
                // The "monitorUseKsThread" switch defaults to on; when it is off,
                // mLoopHandlerInvoker stays null and the fallback build below uses
                // DefaultLoopInvoker.INSTANCE.
                if (SwitchConfigManager.getInstance().getBooleanValue("monitorUseKsThread", true)) {
                    Function0 loopHandlerInvoker = KsThreadHelper::getLoopHandler;
                    Object invokerSetResult = PatchProxy.applyOneRefs(loopHandlerInvoker, commonBuilder, CommonConfig.CommonConfigBuilder.class, "2");
                    if (invokerSetResult != PatchProxyResult.class) {
                        CommonConfig.CommonConfigBuilder patchedBuilder = (CommonConfig.CommonConfigBuilder) invokerSetResult;
                    } else {
                        commonBuilder.mLoopHandlerInvoker = loopHandlerInvoker;
                    }
                }

                MonitorState monitorState = KrnMonitor.monitor;
                Object commonBuildResult = PatchProxy.apply(commonBuilder, CommonConfig.CommonConfigBuilder.class, "3");
                CommonConfig config;
                if (commonBuildResult != PatchProxyResult.class) {
                    config = (CommonConfig) commonBuildResult;
                } else {
                    Application builtApplication = commonBuilder.mApplication;
                    Function0 builtInvoker = commonBuilder.mLoopHandlerInvoker;
                    Function0 invoker = builtInvoker == null ? DefaultLoopInvoker.INSTANCE : builtInvoker;
                    config = new CommonConfig(builtApplication, invoker, null);
                }

                MonitorNeedDegrade needDegrade = MonitorNeedDegrade.INSTANCE;
                // If this outer patch point intercepts, neither the common config nor needDegrade
                // is stored; if only MonitorState's "2" intercepts, needDegrade is still set.
                if (!PatchProxy.applyVoidTwoRefs(config, needDegrade, monitorState, KrnMonitor.class, "5")) {
                    if (!PatchProxy.applyVoidOneRefs(config, monitorState, MonitorState.class, "2")) {
                        // commonConfig is assigned before initialized is set to true.
                        monitorState.commonConfig = config;
                        monitorState.initialized = true;
                    }
                    KrnMonitor.needDegrade = needDegrade;
                }
            }

            ImagePreloadAdapter preloadAdapter = ImagePreloadAdapter.INSTANCE;
            // Both the static delegate and the registry's adapter are set before any later step
            // runs.
            ImagePreloadAdapter.delegate = KrnImagePreloadDelegate.INSTANCE;
            ImageLoaderRegistry.preloadAdapter = preloadAdapter;

            // For example, a version "1.2.99999" gives releaseBuild false, while "1.2.3" gives
            // true; this one value drives the leak callback, the leak release mode and
            // SwitchFlags.devBuild.
            boolean releaseBuild = !AppContextHolder.version.endsWith("99999");
            if (SwitchConfigManager.getInstance().getBooleanValue("kdsEnableLeakDetector", true)) {
                KrnLeakCallback leakCallback;
                // Leak callbacks are attached only when releaseBuild is false; otherwise a null
                // callback is passed.
                if (!releaseBuild) {
                    leakCallback = KrnLeakCallback.INSTANCE;
                } else {
                    leakCallback = null;
                }
                LeakDetector detector = LeakDetector.INSTANCE;
                // Holding the detector's lock while checking and setting initialized means the
                // watcher is installed at most once, even if this block is reached again.
                synchronized (detector) {
                    if (!PatchProxy.applyVoidObjectBoolean(LeakDetector.class, "2", detector, leakCallback, releaseBuild)
                            && !LeakDetector.initialized) {
                        LeakDetector.callback = leakCallback;
                        LeakDetector.releaseMode = releaseBuild;
                        LeakWatcher.install(LeakObjectListener.INSTANCE);
                        LeakDetector.initialized = true;
                    }
                }
            }

            // The switch defaults to on, strict checking is always off, and devBuild is the
            // inverse of releaseBuild.
            SwitchFlags.removeRootViewCrashFix = SwitchConfigManager.getInstance().getBooleanValue("KdsTempFixRemoveRootViewCrash", true);
            SwitchFlags.enableStrictCheck = false;
            SwitchFlags.devBuild = !releaseBuild;

            if (!PatchProxy.applyVoid(null, KrnDebugSetup.class, "2")) {
                Object devBuildResult = PatchProxy.apply(null, KrnDebugSetup.class, "3");
                // Patch point "3" can supply the Boolean; without it, the same version-suffix test
                // as releaseBuild decides, so the debugger is registered only when releaseBuild
                // would be false.
                if (devBuildResult != PatchProxyResult.class
                        ? ((Boolean) devBuildResult).booleanValue()
                        : AppContextHolder.version.endsWith("99999")) {
                    KrnDebugger.register("", new KrnDebugSetup());
                }
            }

            if (!PatchProxy.applyVoid(this, KrnInitializer.class, "4")) {
                // Lifecycle tracking is turned on before the activity callback is added, and that
                // callback holds a reference to this initializer.
                if (!PatchProxy.applyVoidBoolean(AppLifecycleManager.class, "9", null, true)) {
                    AppLifecycleManager.enabled = true;
                }
                ActivityContext.addCallback(new KrnActivityCallback(this));
            }

            KrnEventCenter eventCenter = KrnEventCenter.getInstance();
            KrnEventListener eventListener = new KrnEventListener();
            eventCenter.eventListener = eventListener;

            long endTimeMillis = System.currentTimeMillis();
            // The same prefs instance from the start of the sequence is reused, so both timestamps
            // end up in one store.
            SharedPreferences.Editor endEditor = prefs.edit();
            endEditor.putLong("krnInitEndTime", endTimeMillis);
            EditorCommitter.commit(endEditor);

            // The cost is elapsedRealtime minus the start mark; for example, 10450 minus 10000
            // logs "krn init end and cost:450".
            KrnLogger.getInstance().info("ReactNative-KrnInitializer",
                    "krn init end and cost:" + (SystemClock.elapsedRealtime() - currentTime));
        }
    }

    /**
     * Logs only the first source passed in, and later calls return without logging; a patch at "2"
     * bypasses both the log and the flag update.
     */
    public void logCallSource(String source) {
        if (PatchProxy.applyVoidOneRefs(source, this, KrnInitializer.class, "2")) {
            return;
        }
        if (!callSourceLogged) {
            KrnLogger.getInstance().info("ReactNative-KrnInitializer", "call source is : " + source);
            callSourceLogged = true;
        }
    }

    /**
     * The static final field is created when this nested class is first used, which happens on the
     * first getInstance call and builds the single instance there.
     */
    public static final class InstanceHolder {
        public static final KrnInitializer instance = new KrnInitializer();
    }

}
