/*
 * Loads a JavaScript bundle described by a BundleManifest into a React Native CatalystInstance and
 * reports success through an Rx Single composed with the WorkThreadScheduler transformer.
 * loadBundle wraps the work in Single.fromCallable, which validates the context, instance, bundle
 * file and id, and derives a bundle key with buildBundleKey. resolveDebuggableBundle may then
 * substitute a debug path, and the script loads under a lock on the instance unless its source URL
 * already starts with the bundle id. Validation and loading failures surface as a KrnException of
 * type LOAD_JS_ERROR, and on success the optional callback runs and true is emitted.
 */
package app.krn.loader;

import android.content.Context;

import com.facebook.react.bridge.CatalystInstance;
import com.facebook.react.bridge.ReactContext;
import com.kuaishou.krn.exception.KrnException;
import com.kuaishou.krn.exception.KrnExceptionType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import text.KotlinStrings;

import schedulers.SchedulerTransformer;
import schedulers.WorkThreadScheduler;

import io.reactivex.Single;

import java.io.File;
import java.util.Objects;
import java.util.concurrent.Callable;

import reflect.JavaCalls;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import annotations.Loggable;

import krn.config.KrnConfigProvider;

import app.common.util.NullChecks;

import kotlin.Unit;

import app.krn4.KrnManager;

import logging.KdsLog;

import util.FloatUtils;

import bundle.BundleManifest;

/**
 * Stateless singleton; the static loader uses INSTANCE as the receiver for key building and
 * debug-path resolution.
 */
public final class KrnBundleLoader {

    public static final KrnBundleLoader INSTANCE = new KrnBundleLoader();

    /**
     * Nothing loads until the returned Single is subscribed, because the work sits inside
     * fromCallable, and each new subscription repeats the load.
     */
    @Loggable
    @NotNull
    public static final Single<Boolean> loadBundle(@Nullable final ReactContext reactContext,
            @NotNull final BundleManifest bundleMeta, @Nullable final Runnable onLoaded) {
        // A patched implementation, if present, supplies the whole Single instead.
        Object result = PatchProxy.applyThreeRefs(reactContext, bundleMeta, onLoaded, null, KrnBundleLoader.class, "3");
        if (result != PatchProxyResult.class) {
            return (Single) result;
        }
        NullChecks.checkParameterNotNull(bundleMeta, "bundleMeta");
        Single<Boolean> rxLoad = Single.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Object apply = PatchProxy.apply(this, getClass(), "1");
                if (apply != PatchProxyResult.class) {
                    return (Boolean) apply;
                }
                KrnBundleLoader krnBundleLoader = KrnBundleLoader.INSTANCE;
                Objects.requireNonNull(krnBundleLoader);
                // If a patch handles this validate-and-load step, the body below is skipped, but
                // onLoaded still runs and true is still returned.
                if (!PatchProxy.applyVoidTwoRefs(reactContext, bundleMeta, krnBundleLoader, KrnBundleLoader.class, "5")) {
                    FloatUtils.check();
                    ReactContext context = reactContext;
                    // Checks run in the order context, instance, file, id, so the first missing
                    // piece decides the message. They throw before the try, so their exception is
                    // not wrapped a second time.
                    if (context == null) {
                        throw new KrnException(KrnExceptionType.LOAD_JS_ERROR.name() + ", ReactContext is null");
                    }
                    CatalystInstance catalystInstance = context.getCatalystInstance();
                    if (catalystInstance == null) {
                        throw new KrnException(KrnExceptionType.LOAD_JS_ERROR.name() + ", CatalystInstance is null");
                    }
                    File file = bundleMeta.bundleFile;
                    // The path must exist and be a regular file; a directory fails here.
                    if (file == null || !file.isFile()) {
                        throw new KrnException(KrnExceptionType.LOAD_JS_ERROR.name() + ", bundle 文件不存在");
                    }
                    String bundleId = bundleMeta.bundleId;
                    if (bundleId == null || bundleId.length() == 0) {
                        throw new KrnException(KrnExceptionType.LOAD_JS_ERROR.name() + ", bundleId 不存在");
                    }
                    try {
                        String absolutePath = file.getAbsolutePath();
                        // Mask 8 requests an empty subName, so the key becomes id_version_main for
                        // a main bundle and id_version otherwise; for example, id "home" with
                        // versionCode 12 as a main bundle gives home_12_main.
                        String bundleKey = KrnBundleLoader.buildBundleKeyDefaults(krnBundleLoader, bundleMeta.bundleId, String.valueOf(bundleMeta.versionCode), bundleMeta.isMainBundle(), null, 8, null);
                        int versionCode = bundleMeta.versionCode;
                        NullChecks.checkNotNullValue(absolutePath, "scriptPath");
                        String loadPath = krnBundleLoader.resolveDebuggableBundle(context, bundleMeta.bundleId, versionCode, absolutePath);
                        // Locking on the instance makes the source URL check and the load a single
                        // step for concurrent callers of this method, so two loads of one bundle
                        // cannot both pass the check.
                        synchronized (catalystInstance) {
                            String sourceURL = catalystInstance.getSourceURL();
                            String prefix = bundleId + "_";
                            // Skip loading when this bundle is already the instance's source
                            if (sourceURL == null || !KotlinStrings.startsWith(sourceURL, prefix, false, 2, null)) {
                                catalystInstance.loadScriptFromFile(loadPath, bundleKey, false);
                                KdsLog.info("load script success: " + loadPath + ", sourceURL=" + sourceURL);
                            } else {
                                KdsLog.info("load script skipped: " + loadPath + ", sourceURL=" + sourceURL);
                            }
                            Unit unit = Unit.INSTANCE;
                        }
                        // Loaded outside the lock after the main script, including when the main
                        // load was skipped. Mask 12 forces a non-main key with an empty subName,
                        // giving wt_console_1.
                        if (KrnConfigProvider.get().isConsoleBundleEnabled()) {
                            KrnManager krnManager = KrnManager.get();
                            NullChecks.checkNotNullValue(krnManager, "KrnManager.get()");
                            Context appContext = krnManager.getContext2();
                            NullChecks.checkNotNullValue(appContext, "KrnManager.get().context");
                            catalystInstance.loadScriptFromAssets(appContext.getAssets(), "assets://wt_console.bundle", KrnBundleLoader.buildBundleKeyDefaults(krnBundleLoader, "wt_console", "1", false, null, 12, null), false);
                        }
                    } catch (Throwable e) {
                        // Every error inside the load, including reflection and configuration
                        // failures, becomes one KrnException carrying the original as its cause.
                        throw new KrnException(KrnExceptionType.LOAD_JS_ERROR.name(), e);
                    }
                }
                // Runs on the thread executing the callable, after loading, and only when no
                // exception was thrown.
                Runnable runnable = onLoaded;
                if (runnable != null) {
                    runnable.run();
                }
                return Boolean.TRUE;
            }
        });
        NullChecks.checkNotNullValue(rxLoad, "Single.fromCallable {\n  …?.run()\n\n      true\n    }");
        // Applies the work-thread transform unless a patch supplies its own Single.
        Object applyOneRefs = PatchProxy.applyOneRefs(rxLoad, null, SchedulerTransformer.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Single) applyOneRefs;
        }
        NullChecks.checkParameterNotNull(rxLoad, "$this$subscribeOnWorkThread");
        Single compose = rxLoad.compose(WorkThreadScheduler.INSTANCE);
        NullChecks.checkNotNullValue(compose, "compose { upstream ->\n  …\n      upstream\n    }\n  }");
        return compose;
    }

    /**
     * Fills in defaults from a bit mask: bit 4 forces isMain to false and bit 8 supplies an empty
     * subName. The subName and marker arguments passed in are ignored.
     */
    public static String buildBundleKeyDefaults(KrnBundleLoader krnBundleLoader, String bundleId, String version, boolean isMain, String subName, int mask, Object marker) {
        return krnBundleLoader.buildBundleKey(bundleId, version, (mask & 4) != 0 ? false : isMain, (mask & 8) != 0 ? "" : null);
    }

    /**
     * Joins the parts with underscores, and a non-empty subName takes precedence over isMain. For
     * example, "a", "2", true, "x" gives a_2_x, while "a", "2", true, "" gives a_2_main; a null id
     * or version appears as the text null.
     */
    @NotNull
    public final String buildBundleKey(@Nullable String bundleId, @Nullable String version, boolean isMain, @NotNull String subName) {
        if (PatchProxy.isSupport(KrnBundleLoader.class)) {
            Object result = PatchProxy.applyFourRefs(bundleId, version, isMain, subName, this, KrnBundleLoader.class, "1");
            if (result != PatchProxyResult.class) {
                return (String) result;
            }
        }
        NullChecks.checkParameterNotNull(subName, "subName");
        if (subName.length() > 0) {
            return bundleId + '_' + version + '_' + subName;
        } else if (isMain) {
            return bundleId + '_' + version + '_' + "main";
        } else {
            return bundleId + '_' + version;
        }
    }

    /**
     * Returns the path to load. Only when debuggable bundles are enabled and both id and version
     * code match the configured ones does it ask a tools class, found by name through reflection,
     * to fetch a source map and return a replacement path; otherwise the original path is
     * returned.
     */
    public final String resolveDebuggableBundle(ReactContext reactContext, String bundleId, int versionCode, String bundleFilePath) {
        if (PatchProxy.isSupport(KrnBundleLoader.class)) {
            Object result = PatchProxy.applyFourRefs(reactContext, bundleId, versionCode, bundleFilePath, this, KrnBundleLoader.class, "4");
            if (result != PatchProxyResult.class) {
                return (String) result;
            }
        }
        if (KrnConfigProvider.get().isDebuggableBundleEnabled() && NullChecks.areEqual(KrnConfigProvider.get().getDebuggableBundleId(), bundleId) && KrnConfigProvider.get().getDebuggableVersionCode() == versionCode) {
            try {
                Object tools = JavaCalls.callStaticMethod("com.kuaishou.krn.load.DebuggableReleaseBundleTools", "get");
                if (tools != null) {
                    JavaCalls.callMethod(tools, "requestSourceMapSync", reactContext, bundleId, versionCode);
                    Object loadedPath = JavaCalls.callMethod(tools, "onJsBundleLoaded", reactContext, bundleId, versionCode, bundleFilePath);
                    NullChecks.checkNotNullValue(loadedPath, "JavaCalls.callMethod(\n  … bundleFilePath\n        )");
                    return (String) loadedPath;
                }
            } catch (Throwable e) {
                // The error is logged and the method falls through to the original path, so a
                // debug-tool failure does not stop the load.
                KdsLog.error("KdsDevtools loadDebuggableBundleIfNeed: failed for " + e.getLocalizedMessage(), e);
            }
        }
        return bundleFilePath;
    }

    /**
     * Mutable pair of nullable strings; when a patch handles construction, both fields stay null.
     */
    public static final class StringPair {
        @Nullable
        public String first;
        @Nullable
        public String second;

        public StringPair(@Nullable String first, @Nullable String second) {
            if (!PatchProxy.applyVoidTwoRefs(first, second, this, StringPair.class, "1")) {
                this.first = first;
                this.second = second;
            }
        }
    }
}
