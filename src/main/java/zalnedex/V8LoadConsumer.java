/*
 * Handles the status emitted by the V8 library load and, for any non-zero status, performs the
 * runtime setup: it records the load time, registers packages, initializes TachikomaApi and
 * TachikomaContext with the application, installs host hooks, the error handler, environment
 * provider, service factory and image loaders, marks init successful and, outside preview mode,
 * wires debug tooling. It then sets ZalnedexLoader's static flags, posts a TKV8SoLoadSuccessEvent
 * on RxBus, preloads yoga and the runtime, reports timing and registers debug helpers. A status of
 * exactly zero is reported to ZalnedexLoader as a failure instead.
 */
package zalnedex;

import android.app.Application;
import android.text.TextUtils;

import kotlin.jvm.internal.Ref;

import events.TKV8SoLoadSuccessEvent;

import app.rx.Consumer2;

import loader.LoadTimeRecorder;

import errors.ErrorHandlerConfig;

import hooks.ServiceHook;

import com.kuaishou.tachikoma.api.TachikomaApi;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.zalnedex.core.debug.DebugTools;
import com.zalnedex.core.debug.KdsDevtools;
import com.zalnedex.core.manager.bundle.inner.InnerBundleInfo;
import com.tkruntime.v8.CalnoRo;
import com.velbeno.gifshow.util.rx.RxBus;
import com.velbeno.utility.Log;
import com.velbeno.utility.SystemUtil;

import logging.TkLogger;

import errorreport.ErrorReporter;

import area.InteractiveArea;

import initconfig.TkInitConfig;

import java.util.Set;

import utils.ContextHolder;
import playerthread.MainThread;

import debugger.KrnDebugger;

import obvanix.DebugConfig;
import bridge.EnvProviderAdapter;
import bridge.HostDelegateAdapter;
import bridge.HostHandlerAdapter;
import bridge.TraceLogger;

import appcontext.AppContextHolder;

import debugconfig.DebugListener;
import debugconfig.LoadConfig;

import runtime.RuntimeFlags;
import com.kuaishou.tachikoma.api.TachikomaContext;

import zalnedex.bundle.FrescoImageLoader;
import zalnedex.bundle.FrescoImageUtils;
import fresco.ImageDownloader;

import com.facebook.soloader.SoLoader;
import app.tk.plugin.TKTrace;

import image.ImageLoaderRegistry;
import app.zalnedex.image.DefaultImageLoadPlugin;

import env.EnvProvider;

import image.ImageLoader;

import factory.ServiceFactory;

import errorhandling.ErrorHandler;

import debughook.ZalnedexDebugHook;

public final class V8LoadConsumer<T> implements Consumer2 {
    /**
     * Start time captured by the caller; passed to the timing report as the first timestamp.
     */
    public final long startTime;
    /**
     * Read when accept runs, not at construction, so it sees the library-load start that
     * LibraryLoadSource writes into a shared ref during subscription.
     */
    public final Ref.LongRef startRef;

    public V8LoadConsumer(long startTime, Ref.LongRef startRef) {
        this.startTime = startTime;
        this.startRef = startRef;
    }

    @Override
    public void accept(Object t)
    {
        Integer loadStatus = (Integer) t;
        // Throughout, each step is guarded by a PatchProxy call; when it reports the step handled,
        // that step's own work is skipped and the method continues with the next one.
        if (PatchProxy.applyVoidOneRefs(loadStatus, this, V8LoadConsumer.class, "1")) { return; }
        // Any non-zero status enters setup and zero falls through to the failure report at the
        // end; status 2, for example, runs setup and later selects the full-version toast text.
        if (loadStatus == null || loadStatus.intValue() != 0) {
            ZalnedexLoader loader = ZalnedexLoader.INSTANCE;
            int status = loadStatus;
            long start = this.startTime;
            long loadStart = this.startRef.element;
            // If PatchProxy handles the whole success step, nothing below runs, including the
            // loaded flags, the success event and the timing report.
            if (PatchProxy.isSupport(ZalnedexLoader.class)
                    && PatchProxy.applyVoidFourRefs(9, status, start, loadStart, loader, ZalnedexLoader.class, "6")) {
                return;
            }
            LoadTimeRecorder recorder = LoadTimeRecorder.getInstance();
            // Records when the native library finished loading on the shared load-time recorder.
            if (!PatchProxy.applyVoid(recorder, LoadTimeRecorder.class, "4")) {
                recorder.soLoadedTime = System.currentTimeMillis();
            }
            // The debug package is registered only in debug apps, after the main package.
            if (!PatchProxy.applyVoid(loader, ZalnedexLoader.class, "9")) {
                TachikomaApi.registerPackage("com.zalnedex.kwai.tach");
                if (AppContextHolder.isDebug()) {
                    TachikomaApi.registerPackage("com.zalnedex.debug");
                }
            }
            TachikomaApi api = TachikomaApi.getInstance();
            Application application = AppContextHolder.getApplication();
            TkInitConfig initConfig = new TkInitConfig();
            // Initializes TachikomaApi with the application and a fresh TkInitConfig; the trace
            // flag, read once into a local, gates both the timing and the trace messages around
            // it.
            if (!PatchProxy.applyVoidObjectObjectBoolean(TachikomaApi.class, "5", api, application, initConfig, true)) {
                long initStart = 0L;
                Boolean traceEnabled = DebugConfig.traceEnabled;
                if (traceEnabled) {
                    initStart = System.currentTimeMillis();
                    // The trace logger is installed before the first traceLog so the init message
                    // reaches it.
                    CalnoRo.setLogger(new TraceLogger(api));
                    CalnoRo.traceLog("TachikomaApi", "init");
                }
                api.application = application;
                TachikomaContext tkContext = TachikomaContext.getInstance();
                // Context setup stores the application statically, keeps the init config, caches
                // the application context in ContextHolder and enables the InteractiveArea
                // singleton.
                if (!PatchProxy.applyVoidObjectObjectBoolean(TachikomaContext.class, "2", tkContext, application, initConfig, true)) {
                    TachikomaContext.application = application;
                    tkContext.initConfig = initConfig;
                    if (!PatchProxy.applyVoidOneRefs(application, null, ContextHolder.class, "2")) {
                        ContextHolder.context = application.getApplicationContext();
                    }
                    (tkContext.interactiveArea = InteractiveArea.getInstance()).setEnabled(true);
                }
                // initStart is set only when tracing is on, and this uses the same local flag, so
                // the cost is never computed from a zero start.
                if (traceEnabled) {
                    CalnoRo.traceLog("TachikomaApi",
                            "isLazyInitClassProxy = true, init cost " + (System.currentTimeMillis() - initStart));
                }
            }
            // Each block from here installs one host-side implementation into the shared
            // TachikomaContext or ErrorReporter; each has its own PatchProxy check, so skipping
            // one leaves the others in place.
            TachikomaApi hookApi = TachikomaApi.getInstance();
            ServiceHook serviceHook = new ServiceHook();
            if (!PatchProxy.applyVoidOneRefs(serviceHook, hookApi, TachikomaApi.class, "4")) {
                TachikomaContext.getInstance().serviceHook = serviceHook;
            }
            TachikomaApi handlerApi = TachikomaApi.getInstance();
            TkHostHandler hostHandler = new TkHostHandler();
            if (!PatchProxy.applyVoidOneRefs(hostHandler, handlerApi, TachikomaApi.class, "2")) {
                // The raw TkHostHandler is wrapped in HostHandlerAdapter together with the api
                // before it is stored.
                TachikomaContext.getInstance().hostHandler = new HostHandlerAdapter(handlerApi, hostHandler);
            }
            TachikomaApi delegateApi = TachikomaApi.getInstance();
            TkHostDelegate hostDelegate = new TkHostDelegate();
            if (!PatchProxy.applyVoidOneRefs(hostDelegate, delegateApi, TachikomaApi.class, "3")) {
                TachikomaContext.getInstance().hostDelegate = new HostDelegateAdapter(hostDelegate);
            }
            TachikomaApi errorApi = TachikomaApi.getInstance();
            ErrorHandlerConfig errorHandlerConfig = new ErrorHandlerConfig();
            if (!PatchProxy.applyVoidOneRefs(errorHandlerConfig, errorApi, TachikomaApi.class, "13")) {
                // The error handler goes on ErrorReporter's static field rather than on the
                // context.
                ErrorReporter.errorHandler = new ErrorHandler(errorHandlerConfig);
            }
            TachikomaApi envApi = TachikomaApi.getInstance();
            EnvProvider envProvider = new EnvProvider();
            if (!PatchProxy.applyVoidOneRefs(envProvider, envApi, TachikomaApi.class, "25")) {
                TachikomaContext.getInstance().envProvider = new EnvProviderAdapter(envApi, envProvider);
            }
            TachikomaApi factoryApi = TachikomaApi.getInstance();
            ServiceFactory serviceFactory = new ServiceFactory();
            if (!PatchProxy.applyVoidOneRefs(serviceFactory, factoryApi, TachikomaApi.class, "26")) {
                TachikomaContext.getInstance().serviceFactory = serviceFactory;
            }
            ImageLoaderRegistry registry = ImageLoaderRegistry.getInstance();
            Object patchedLoader = PatchProxy.apply(null, FrescoImageUtils.class, "1");
            // A loader supplied by PatchProxy replaces the default FrescoImageLoader; the
            // downloader and load plugin below are set to new default instances on every pass
            // through here.
            registry.imageLoader = patchedLoader != PatchProxyResult.class ? (ImageLoader) patchedLoader : new FrescoImageLoader();
            ImageLoaderRegistry.getInstance().imageDownloader = new ImageDownloader();
            ImageLoaderRegistry.getInstance().imageLoadPlugin = new DefaultImageLoadPlugin();
            TachikomaApi resultApi = TachikomaApi.getInstance();
            // Marks init as successful and, unless PatchProxy handles it, traces that result.
            if (!PatchProxy.applyVoidBoolean(TachikomaApi.class, "7", resultApi, true)) {
                if (DebugConfig.traceEnabled) {
                    CalnoRo.traceLog("TachikomaApi", "setInitResult: true");
                }
                TachikomaContext tkContext = TachikomaContext.getInstance();
                // The initSucceeded check makes the debug and logging setup below run only when
                // the flag flips from false to true, so a later successful load does not repeat
                // it.
                if (!PatchProxy.applyVoidBoolean(TachikomaContext.class, "3", tkContext, true) && !tkContext.initSucceeded) {
                    tkContext.initSucceeded = true;
                    // initSucceeded was set on the line above, so only the PatchProxy check
                    // decides this condition.
                    if (tkContext.initSucceeded && !PatchProxy.applyVoid(tkContext, TachikomaContext.class, "10")) {
                        boolean previewMode = tkContext.isPreviewMode();
                        boolean fallback = false;
                        // Preview mode skips all debug tooling below but still reaches the logging
                        // setup.
                        if (!previewMode) {
                            // devtoolsEnabled comes from PatchProxy when it answers; otherwise it
                            // is true only when debugEnabled is set and a devtools frontend IP is
                            // configured. With debug on but an empty IP it is false and devtools
                            // are not started.
                            Object patchedEnabled = PatchProxy.apply(null, DebugTools.class, "1");
                            boolean devtoolsEnabled;
                            if (patchedEnabled != PatchProxyResult.class) {
                                devtoolsEnabled = (Boolean) patchedEnabled;
                            } else if (RuntimeFlags.debugEnabled) {
                                String frontendIp = LoadConfig.getInstance().getDevtoolsFrontendIp();
                                if (!TextUtils.isEmpty(frontendIp)) {
                                    // The KdsDevtools instance is created once and reused, and the
                                    // frontend IP is stored on its static field before start is
                                    // called.
                                    if (DebugTools.devtools == null) {
                                        DebugTools.devtools = new KdsDevtools();
                                    }
                                    KdsDevtools devtools = DebugTools.devtools;
                                    if (!PatchProxy.applyVoidOneRefs(frontendIp, devtools, KdsDevtools.class, "1")) {
                                        TkLogger.info("KdsDevtoolsHelper", "setKdsDevtoolsFrontendIp: " + frontendIp);
                                        KdsDevtools.frontendIp = frontendIp;
                                    }
                                    devtoolsEnabled = true;
                                } else {
                                    devtoolsEnabled = false;
                                }
                            } else {
                                devtoolsEnabled = false;
                            }
                            if (devtoolsEnabled) {
                                Application debugApplication = TachikomaContext.application;
                                if (!PatchProxy.applyVoidOneRefs(debugApplication, null, DebugTools.class, "2")) {
                                    KdsDevtools devtools = DebugTools.devtools;
                                    // start is skipped when no devtools instance exists, which can
                                    // happen when PatchProxy enabled devtools without one being
                                    // created.
                                    if (devtools != null) {
                                        devtools.start(debugApplication);
                                    }
                                }
                            }
                            // Console debugging loads a handler class by name at runtime, starts
                            // its debug web socket and caches its sendLog and clear methods; any
                            // failure is swallowed, leaving the not-yet-assigned fields as they
                            // were.
                            if (LoadConfig.getInstance().isConsoleDebugEnabled()
                                    && !PatchProxy.applyVoid(null, DebugTools.class, "12")) {
                                try {
                                    (DebugTools.consoleHandlerClass = Class.forName("com.zalnedex.debug.util.console.TKConsoleHandler"))
                                            .getDeclaredMethod("initDebugWebSocket").invoke(null);
                                    DebugTools.sendLogMethod = DebugTools.consoleHandlerClass.getDeclaredMethod("sendLog",
                                            String.class, String.class, String.class, Throwable.class);
                                    DebugTools.clearMethod = DebugTools.consoleHandlerClass.getDeclaredMethod("clear");
                                } catch (Throwable e) {
                                    e.getMessage();
                                }
                            }
                            // Same reflective lookup for the bundle update handler's
                            // update(InnerBundleInfo) method, gated by its own config flag.
                            if (LoadConfig.getInstance().isBundleUpdateDebugEnabled()
                                    && !PatchProxy.applyVoid(null, DebugTools.class, "17")) {
                                try {
                                    DebugTools.updateMethod = (DebugTools.bundleUpdateHandlerClass = Class.forName("com.zalnedex.debug.util.console.DebugBundleUpdateHandler"))
                                            .getDeclaredMethod("update", InnerBundleInfo.class);
                                } catch (Throwable e) {
                                    e.getMessage();
                                }
                            }
                            // The debug info exporter lookup has no config flag; only preview mode
                            // and PatchProxy can skip it.
                            if (!PatchProxy.applyVoid(null, DebugTools.class, "15")) {
                                try {
                                    DebugTools.getDebugInfoMethod = (DebugTools.debugInfoExporterClass = Class.forName("com.zalnedex.debug.util.TKDebugInfoExporter"))
                                            .getDeclaredMethod("getTKDebugInfo", String.class, String.class);
                                } catch (Throwable e) {
                                    e.getMessage();
                                }
                            }
                            // Listeners are notified after the reflective lookups, so any lookup
                            // that succeeded is already cached when onDebugReady runs.
                            if (!PatchProxy.applyVoid(null, DebugTools.class, "7")) {
                                Set<DebugListener> listeners = DebugTools.debugListeners;
                                if (listeners != null) {
                                    for (DebugListener listener : listeners) {
                                        listener.onDebugReady();
                                    }
                                }
                            }
                        }
                        // Reached in preview mode too, so log settings are applied whether or not
                        // debug tooling was set up.
                        boolean logEnabled = tkContext.getDebugSettings().isLogEnabled();
                        if (!PatchProxy.applyVoidBoolean(TkLogger.class, "1", null, logEnabled)) {
                            // debugEnabled can only be turned on here, never off. consoleEnabled
                            // is true only for a debuggable, non-preview context with verbose
                            // logging on; otherwise it gets fallback, which is false.
                            TkLogger.debugEnabled = TkLogger.debugEnabled || logEnabled;
                            TkLogger.consoleEnabled = TachikomaContext.getInstance().isDebuggable()
                                    && !TachikomaContext.getInstance().isPreviewMode()
                                    && LoadConfig.getInstance().isVerboseLogEnabled() ? true : fallback;
                        }
                    }
                }
            }
            // These flags and the status are set whenever setup ran, even if guarded steps above
            // were skipped, and before the event is posted, so they are already set when it goes
            // out.
            ZalnedexLoader.loaded = true;
            ZalnedexLoader.initialized = true;
            ZalnedexLoader.loadStatus = status;
            Log.info("Zalnedex", "post TKV8SoLoadSuccessEvent");
            RxBus.INSTANCE.post(new TKV8SoLoadSuccessEvent());
            // End time taken before the yoga and runtime preload, so that work is not part of the
            // timing reported below with both start times.
            long currentTimeMillis = System.currentTimeMillis();
            if (!PatchProxy.applyVoid(loader, ZalnedexLoader.class, "8")) {
                try {
                    // yoga is loaded at most once per process through the static preloaded flag; a
                    // failure here or in the runtime preload is only logged and does not stop the
                    // remaining steps.
                    if (!ZalnedexLoader.preloaded) {
                        Log.d("Zalnedex", "yoga so not load");
                        SoLoader.loadLibrary("yoga");
                        ZalnedexLoader.preloaded = true;
                    }
                    TachikomaApi.getInstance().preload();
                } catch (Throwable e) {
                    Log.d("Zalnedex", "zalnedex preLoad exception: " + Log.getStackTraceString(e));
                }
            }
            TKTrace.companion.reportV8Load(1, 9, -1, "", start, loadStart, currentTimeMillis);
            // The success toast appears only on development debug builds with the toast flag set,
            // and is posted to the main thread to show it.
            if (SystemUtil.isDevBuild() && AppContextHolder.isDebug() && LoadConfig.getInstance().isLoadToastEnabled()) {
                MainThread.post(new LoadSuccessToast(status));
            }
            // The debug hook is registered only in debug apps, under the name zalnedex.
            if (!PatchProxy.applyVoid(null, ZalnedexDebugHook.class, "2") && AppContextHolder.isDebug()) {
                KrnDebugger.register("zalnedex", new ZalnedexDebugHook());
            }
            Log.info("Zalnedex", "load v8 success");
            return;
        }
        // Reached only for status 0, reported with the same fixed codes 10 and 6 that
        // LoadErrorConsumer uses.
        ZalnedexLoader.INSTANCE.onLoadFailed(10, 6, new Throwable("doOnNext: loadStatus invalid"));
    }
}
