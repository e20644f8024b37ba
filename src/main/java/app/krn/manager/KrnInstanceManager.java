/*
 * Owns one ReactInstanceCache per JsFramework and routes instance lookup, creation, removal,
 * preloading and memory trimming through those caches. getReactInstance serves a cached instance
 * when allowed or creates one, records timing on the LoadingStateTrack, and may schedule refills
 * through tryAsyncPreload. tryAsyncPreload later runs preloadAll and preload, either on a
 * background executor or when the current thread's queue goes idle. Memory callbacks registered in
 * the constructor clean or trim cached instances. Methods that read or change the caches are
 * synchronized on the manager, and the trim callback locks the same object, so cache access is
 * serialized; changes are pushed to KrnInstanceMonitor through notifyAllInstances.
 */
package app.krn.manager;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Looper;
import android.os.MessageQueue;
import android.os.SystemClock;

import app.bundle.install.BundleInstallManager;
import kop.bundle.BundleInfo;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import util.CollectionUtils;
import kotlin.collections.CollectionsKt;
import kop.bundle.BundleManifest;
import krn.bridge2.ReactInstanceCache;
import app.krn.codecache.CodeCacheConfig;
import app.kds.config.KrnConfig;
import app.krn.framework.BundleSourceResolver;
import reactinstance.BundleContext;
import app.krn.instance.ExecutorConfig;
import app.krn.instance.InstanceConfigProvider;
import app.krn.instance.KrnLogger;
import logging.KdsLog;
import app.krn.stats.KrnInstanceMonitor;
import app.krn.perf.PreloadTracker;
import krn.config.KrnConfigProvider;
import app.krn4.KrnManager;
import kotlin.Lazy;
import kotlin.TuplesKt;
import kotlin.Pair;
import reflect.JavaCalls;
import app.stats.MemoryTrimReporter;
import util.FloatUtils;

import com.facebook.react.bridge.CatalystInstance;
import com.facebook.react.bridge.ReactMarker;
import com.facebook.react.modules.diskcache.MetaDiskCache;
import com.kuaishou.krn.bundle.preload.KrnCodeCachePathManager;
import com.kuaishou.krn.instance.JsFramework;
import com.kuaishou.krn.model.KrnBundleLoadInfo;
import com.kuaishou.krn.model.LoadingStateTrack;
import com.kwai.async.AsyncExecutor;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class KrnInstanceManager {
    public static final Companion Companion = new Companion(null);
    /**
     * Maps each supported framework to its instance cache and is built once with a single REACT
     * entry. Lookups for any other framework return null, so callers stop, fall back to an empty
     * list, or, in getReactInstance, fail the not-null check.
     */
    public final Map<JsFramework, ReactInstanceCache> managers;

    /**
     * Builds the REACT cache from the provider's instance and preload configs, then registers
     * memory-pressure callbacks on the given context that act on this manager's caches.
     */
    public KrnInstanceManager(@NotNull Context context, @NotNull InstanceConfigProvider config) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(config, "config");
        Pair[] pairArr = new Pair[1];
        JsFramework jsFramework = JsFramework.REACT;
        pairArr[0] = TuplesKt.to(jsFramework, new ReactInstanceCache(config.instanceConfig, config.preloadConfig, jsFramework));
        this.managers = MapsKt.mapOf(pairArr);
        context.registerComponentCallbacks(new ComponentCallbacks2() {
            @Override
            public void onConfigurationChanged(@NotNull Configuration newConfig) {
                if (PatchProxy.applyVoidOneRefs(newConfig, this, getClass(), "2")) {
                    return;
                }
                Intrinsics.checkNotNullParameter(newConfig, "newConfig");
            }

            @Override
            public void onLowMemory() {
                if (PatchProxy.applyVoid(this, getClass(), "1")) {
                    return;
                }
                // Low memory releases every unused instance in every cache and reports it to
                // MemoryTrimReporter as level 80, the same value onTrimMemory treats as a trim
                // trigger. It then pushes the reduced instance set to the monitor.
                KdsLog.e("[onLowMemory]try to clean on low memory");
                KrnInstanceManager.this.cleanAll();
                MemoryTrimReporter.INSTANCE.onTrimMemory(80);
                KrnInstanceManager.this.notifyAllInstances("onLowMemory");
            }

            @Override
            public void onTrimMemory(int level) {
                if (PatchProxy.applyVoidInt(getClass(), "3", this, level)) {
                    return;
                }
                // Only levels 80 and 15 reach the per-instance trimming; every level, these
                // included, is still reported to MemoryTrimReporter afterwards.
                if (level == 80 || level == 15) {
                    // Let every cached instance trim its own memory
                    KrnInstanceManager manager = KrnInstanceManager.this;
                    // Locks the manager itself, the same monitor its synchronized methods use, so
                    // trimming cannot interleave with creating, acquiring or releasing instances.
                    synchronized (manager) {
                        if (!PatchProxy.applyVoidInt(KrnInstanceManager.class, "2", manager, level)) {
                            for (Map.Entry<JsFramework, ReactInstanceCache> entry : manager.managers.entrySet()) {
                                Iterator<BundleContext> iterator = entry.getValue().getInstances().iterator();
                                while (iterator.hasNext()) {
                                    iterator.next().trimMemory(level);
                                }
                            }
                        }
                    }
                }
                MemoryTrimReporter.INSTANCE.onTrimMemory(level);
            }
        });
    }

    /**
     * Asks every cache to release its unused instances, passing true; ReactInstanceCache decides
     * which instances count as unused.
     */
    public final synchronized void cleanAll() {
        if (PatchProxy.applyVoid(this, KrnInstanceManager.class, "1")) {
            return;
        }
        Iterator<Map.Entry<JsFramework, ReactInstanceCache>> iterator = this.managers.entrySet().iterator();
        while (iterator.hasNext()) {
            iterator.next().getValue().releaseUnusedInstances(true);
        }
    }

    /**
     * Bumps refCount and enterPageCount together, marking one more holder and one more page entry
     * on the instance, then logs. The counters are plain fields, so these increments rely on the
     * manager's lock for atomicity here.
     */
    public final synchronized void enterPage(@NotNull BundleContext reactInstance) {
        if (PatchProxy.applyVoidOneRefs(reactInstance, this, KrnInstanceManager.class, "8")) {
            return;
        }
        Intrinsics.checkNotNullParameter(reactInstance, "reactInstance");
        reactInstance.refCount++;
        reactInstance.enterPageCount++;
        log(reactInstance.getFramework(), "enter krn page: " + reactInstance);
    }

    /**
     * Logs first, then removes the instance from the cache of its own framework. An instance whose
     * framework has no cache is left alone without error.
     */
    public final synchronized void destroyInstance(@NotNull BundleContext reactInstance) {
        if (PatchProxy.applyVoidOneRefs(reactInstance, this, KrnInstanceManager.class, "12")) {
            return;
        }
        Intrinsics.checkNotNullParameter(reactInstance, "reactInstance");
        log(reactInstance.getFramework(), "try destroyedInstance, KrnReactInstance=" + reactInstance);
        ReactInstanceCache reactInstanceCache = this.managers.get(reactInstance.getFramework());
        if (reactInstanceCache == null) {
            return;
        }
        ReactInstanceCache.removeInstance$default(reactInstanceCache, reactInstance, false, 2, null);
    }

    /**
     * Returns the framework cache's instance list, or an empty list when the framework has no
     * cache or the cache returns null.
     */
    @NotNull
    public final synchronized List<BundleContext> getReadyInstances(@NotNull JsFramework jsFramework) {
        List<BundleContext> instances;
        Object result = PatchProxy.applyOneRefs(jsFramework, this, KrnInstanceManager.class, "3");
        if (result != PatchProxyResult.class) {
            return (List) result;
        }
        Intrinsics.checkNotNullParameter(jsFramework, "jsFramework");
        ReactInstanceCache reactInstanceCache = this.managers.get(jsFramework);
        return (reactInstanceCache == null || (instances = reactInstanceCache.getInstances()) == null) ? CollectionsKt.emptyList() : instances;
    }

    /**
     * Removes a devtools agent by id only when KrnConfigProvider reports devtools enabled. The id
     * is logged before any check, so null ids are logged too and then return without effect.
     */
    public final void removeDevtoolsAgentIfEnabled(String agentId) {
        if (PatchProxy.applyVoidOneRefs(agentId, this, KrnInstanceManager.class, "10")) {
            return;
        }
        KdsLog.e("KdsDevtools: removeDevtoolsAgentIfEnabled: " + agentId);
        if (agentId == null) {
            return;
        }
        if (!KrnConfigProvider.get().isDevtoolsEnabled()) {
            return;
        }
        // The devtools manager is looked up by reflection
        Object devtoolsManager = JavaCalls.callStaticMethod("com.kuaishou.krn.debug.devtools.KdsDevtoolsManager", "getInstance");
        // removeAgent is invoked only when the static getInstance lookup returns an object.
        if (devtoolsManager != null) {
            JavaCalls.callMethod(devtoolsManager, "removeAgent", agentId);
        }
    }

    /**
     * Reports true only when the installed version code is strictly greater than the manifest
     * version the instance was loaded with. For example, installed 12 against manifest 10 gives
     * true, while 10 against 10 gives false. The core bundle, a missing manifest and a bundle not
     * installed all give false, each with a log line. The method is not synchronized, though each
     * log call takes the manager's lock.
     */
    public final boolean isBundleUpdated(BundleContext bundleContext) {
        Object result = PatchProxy.applyOneRefs(bundleContext, this, KrnInstanceManager.class, "11");
        if (result != PatchProxyResult.class) {
            return ((Boolean) result).booleanValue();
        }
        if (Intrinsics.areEqual(bundleContext.getBundleId(), "core")) {
            log(bundleContext.getFramework(), "bundle id is core");
            return false;
        }
        BundleManifest manifest = bundleContext.getManifest();
        if (manifest == null) {
            log(bundleContext.getFramework(), "bundle meta is null");
            return false;
        }
        // The install lookup uses the bundle source that BundleSourceResolver derives from the
        // instance's framework, together with the instance's bundle id.
        BundleInfo installedBundle = BundleInstallManager.INSTANCE.getInstalledBundle(BundleSourceResolver.INSTANCE.resolve(bundleContext.getFramework()), bundleContext.getBundleId());
        if (installedBundle == null) {
            log(bundleContext.getFramework(), "can't find installed bundle");
            return false;
        }
        if (installedBundle.getVersionCode() <= manifest.versionCode) {
            return false;
        }
        StringBuilder message = new StringBuilder();
        message.append("bundle has updated, current: ");
        message.append(installedBundle.getVersionCode());
        message.append(", instance: ");
        message.append(manifest.versionCode);
        log(bundleContext.getFramework(), message.toString());
        return true;
    }

    /**
     * Prefixes the message with the framework in brackets and an arrow before passing it to
     * KrnLogger. Because it is synchronized, callers that are not synchronized also take the
     * manager's lock here.
     */
    public final synchronized void log(JsFramework jsFramework, String str) {
        if (PatchProxy.applyVoidTwoRefs(jsFramework, str, this, KrnInstanceManager.class, "18")) {
            return;
        }
        KrnLogger.INSTANCE.log("[" + jsFramework + "] ==> " + str);
    }

    /**
     * Collects the instance lists of all caches, flattens them into one collection, and hands it
     * with the reason string to KrnInstanceMonitor. The monitor therefore sees every framework's
     * instances at once, gathered under the manager's lock.
     */
    public final synchronized void notifyAllInstances(final String str) {
        if (PatchProxy.applyVoidOneRefs(str, this, KrnInstanceManager.class, "17")) {
            return;
        }
        Iterable iterable = this.managers.values();
        Collection arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            arrayList.add(((ReactInstanceCache) iterator.next()).getInstances());
        }
        KrnInstanceMonitor.INSTANCE.update(CollectionUtils.flatten(arrayList), str);
    }

    /**
     * Does nothing when KrnManager has preload disabled or KrnConfigProvider has it switched off.
     * Otherwise it asks the framework's cache to prepare an instance, passing the possibly null
     * start time through. It notifies the monitor even when that framework has no cache.
     */
    public final synchronized void preload(@Nullable final Long startTime, @NotNull JsFramework jsFramework) {
        if (PatchProxy.applyVoidTwoRefs(startTime, jsFramework, this, KrnInstanceManager.class, "7")) {
            return;
        }
        Intrinsics.checkNotNullParameter(jsFramework, "jsFramework");
        KrnManager krnManager = KrnManager.get();
        Intrinsics.checkNotNullExpressionValue(krnManager, "KrnManager.get()");
        if (krnManager.isPreloadDisabled()) {
            return;
        }
        if (!KrnConfigProvider.get().isPreloadEnabled()) {
            return;
        }
        ReactInstanceCache reactInstanceCache = this.managers.get(jsFramework);
        if (reactInstanceCache != null) {
            reactInstanceCache.prepareInstance(startTime);
        }
        notifyAllInstances("preload " + jsFramework);
    }

    /**
     * Runs preload for each registered framework with the same start time; preload locks the same
     * object, so the nested calls reenter the lock already held.
     */
    public final synchronized void preloadAll(@Nullable Long startTime) {
        if (PatchProxy.applyVoidOneRefs(startTime, this, KrnInstanceManager.class, "6")) {
            return;
        }
        Iterator<JsFramework> iterator = this.managers.keySet().iterator();
        while (iterator.hasNext()) {
            preload(startTime, iterator.next());
        }
    }

    /**
     * Schedules preloadAll rather than running it, stamping the schedule time with elapsedRealtime
     * so the preload and PreloadTracker share one start time. With async preload on, it runs on
     * AsyncExecutor and the tracker source is offset by 100; otherwise it waits for the calling
     * thread's Looper to go idle and the offset is 200. A source of 5 is therefore tracked as 105
     * or 205. The idle path needs a Looper on the calling thread.
     */
    public final synchronized void tryAsyncPreload(final long source) {
        if (PatchProxy.applyVoidLong(KrnInstanceManager.class, "5", this, source)) {
            return;
        }
        final long elapsedRealtime = SystemClock.elapsedRealtime();
        if (KrnConfig.isAsyncPreload()) {
            AsyncExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    if (PatchProxy.applyVoid(this, getClass(), "1")) {
                        return;
                    }
                    KdsLog.e("[perfOpt]tryAyncPreload-Async.execute");
                    PreloadTracker.onPreloadScheduled(source + 100, elapsedRealtime);
                    // Runs after tryAsyncPreload has returned and released its lock; preloadAll
                    // takes the manager's lock again on this thread.
                    KrnInstanceManager.this.preloadAll(Long.valueOf(elapsedRealtime));
                }
            });
        } else {
            Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
                @Override
                public boolean queueIdle() {
                    Object result = PatchProxy.apply(this, getClass(), "1");
                    if (result != PatchProxyResult.class) {
                        return ((Boolean) result).booleanValue();
                    }
                    KdsLog.e("[perfOpt]tryAyncPreload-addIdleHandler");
                    PreloadTracker.onPreloadScheduled(source + 200, elapsedRealtime);
                    KrnInstanceManager.this.preloadAll(Long.valueOf(elapsedRealtime));
                    // Returning false removes the idle handler after one run, so each scheduling
                    // call preloads once.
                    return false;
                }
            });
        }
    }

    /**
     * Returns a cached instance when acquireCache is set and the cache yields one; otherwise it
     * creates a new instance. The framework must have a cache, or the not-null check below throws.
     * The track records cache hit, ready time, load time and first-load state, and afterwards
     * listens for ReactMarker events. A hit may also schedule background preloads to refill the
     * cache.
     */
    @NotNull
    public final synchronized BundleContext getReactInstance(@NotNull ReactInstanceParams reactInstanceParams, @NotNull LoadingStateTrack track, boolean reportLoadMonitor) {
        Object result = PatchProxy.applyObjectObjectBoolean(KrnInstanceManager.class, "4", this, reactInstanceParams, track, reportLoadMonitor);
        if (result != PatchProxyResult.class) {
            return (BundleContext) result;
        }
        Intrinsics.checkNotNullParameter(reactInstanceParams, "reactInstanceParams");
        Intrinsics.checkNotNullParameter(track, "track");
        // Writes the wall-clock start of instance acquisition into the bundle load info; each
        // nested PatchProxy check can skip its step.
        if (!PatchProxy.applyVoid(track, LoadingStateTrack.class, "5")) {
            KrnBundleLoadInfo loadInfo = track.bundleLoadInfo;
            if (!PatchProxy.applyVoid(loadInfo, KrnBundleLoadInfo.class, "28")) {
                loadInfo.instanceStartTime = System.currentTimeMillis();
            }
        }
        ReactInstanceCache reactInstanceCache = this.managers.get(reactInstanceParams.getFramework());
        Intrinsics.checkNotNull(reactInstanceCache);
        ReactInstanceCache reactInstanceCache2 = reactInstanceCache;
        // With acquireCache false the cache is bypassed, and the else branch creates a new
        // instance.
        BundleContext reactInstance = reactInstanceParams.acquireCache ? reactInstanceCache2.acquireInstance(reactInstanceParams) : null;
        if (reactInstance != null) {
            // On a hit, when meta disk cache is enabled and the bundle has a code cache config, a
            // MetaDiskCache built from that config's path and size limit is attached to the
            // instance's CatalystInstance. The track is then flagged as using it.
            if (KrnConfig.isMetaDiskCacheEnabled()) {
                CodeCacheConfig codeCacheConfig = KrnCodeCachePathManager.getInstance().getCodeCacheConfig(reactInstanceParams.getBundleName());
                if (codeCacheConfig != null) {
                    MetaDiskCache metaDiskCache = MetaDiskCache.d(null, codeCacheConfig.metaDiskCachePath, track, codeCacheConfig.maxCacheSize);
                    CatalystInstance instance = reactInstance.getInstance();
                    if (instance != null) {
                        instance.setMetaDiskCache(metaDiskCache);
                    }
                    track.setUseMetaDiskCache(Boolean.TRUE);
                }
            }
            track.setCacheHit(1);
            track.setInstanceReadyTime(SystemClock.elapsedRealtime());
            Object preloadOnEmpty = PatchProxy.apply(null, KrnConfig.class, "52");
            // The switch is read through the patch hook, falling back to the lazy config value.
            // When it is on and the hit left no core instances in the cache, a refill with source
            // 5 is posted.
            if ((Boolean) (preloadOnEmpty == PatchProxyResult.class ? KrnConfig.krnConfigU0.getValue() : preloadOnEmpty) && reactInstanceCache2.countCoreInstances() == 0) {
                FloatUtils.post(new Runnable() {
                    @Override
                    public void run() {
                        if (PatchProxy.applyVoid(this, getClass(), "1")) {
                            return;
                        }
                        KrnInstanceManager.this.tryAsyncPreload(5L);
                    }
                });
                KdsLog.e("[perfOpt] readyInstanceCount.size <= 0, then tryAyncPreload-Async.execute");
            }
            Object delayedPreload = PatchProxy.apply(null, KrnConfig.class, "51");
            // Independently of the check above, a second switch posts tryAsyncPreload with source
            // 2 after the configured delay in milliseconds, so a single hit can schedule two
            // preloads.
            if ((Boolean) (delayedPreload == PatchProxyResult.class ? KrnConfig.krnConfigV0.getValue() : delayedPreload)) {
                Object preloadDelay = PatchProxy.apply(null, KrnConfig.class, "53");
                final long longValue = ((Number) (preloadDelay == PatchProxyResult.class ? KrnConfig.preloadDelayMs.getValue() : preloadDelay)).longValue();
                KdsLog.e("[perfOpt] tryAyncPreload-Async.execute, delayTime is " + longValue);
                FloatUtils.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (PatchProxy.applyVoid(this, getClass(), "1")) {
                            return;
                        }
                        KrnInstanceManager.this.tryAsyncPreload(2L);
                    }
                }, longValue);
            }
        } else {
            // On a miss the track records 0 for cache hit and, when PreloadTracker is enabled, how
            // many instances were ready at that moment.
            track.setCacheHit(0);
            if (PreloadTracker.enabled) {
                int size = reactInstanceCache2.getInstances().size();
                if (!PatchProxy.applyVoidInt(LoadingStateTrack.class, "64", track, size)) {
                    track.bundleLoadInfo.readyInstanceCount = size;
                }
            }
            String bundleId = reactInstanceParams.getBundleId();
            String bundleName = reactInstanceParams.getBundleName();
            ExecutorConfig executorConfig = reactInstanceParams.executorConfig;
            // Business bundles always reuse; other bundles follow the switch
            boolean reuse;
            if (track.getLoadType() != LoadingStateTrack.LoadType.NORMAL_BUSINESS_BUNDLE) {
                Lazy sharedConfig = KrnConfig.krnConfigY;
                Object reuseEnabled = PatchProxy.apply(null, KrnConfig.class, "58");
                reuse = (Boolean) (reuseEnabled == PatchProxyResult.class ? KrnConfig.krnConfigY.getValue() : reuseEnabled);
            } else {
                reuse = true;
            }
            reactInstance = reactInstanceCache2.createInstance(bundleId, bundleName, executorConfig, track, reuse, reportLoadMonitor);
        }
        // Pushes the monitor flag onto the CatalystInstance as well, so a cached instance reports
        // according to this request's flag.
        if (reactInstance != null) {
            CatalystInstance instance2 = reactInstance.getInstance();
            if (instance2 != null) {
                instance2.setReportLoadMonitor(reportLoadMonitor);
            }
        }
        // Copies the runtime's load time onto the track, and sets firstLoad to 1 only when the
        // runtime reports a first load and the patch hook did not handle the call.
        track.setLoadTime(reactInstance.getRuntime().getLoadTime());
        boolean firstLoad = reactInstance.getRuntime().isFirstLoad();
        if (!PatchProxy.applyVoidBoolean(LoadingStateTrack.class, "7", track, firstLoad) && firstLoad) {
            track.bundleLoadInfo.firstLoad = 1;
        }
        // Registers the track for directional ReactMarker events. Then, under the MetaDiskCache's
        // own lock, it points that cache's h field at this track, replacing any track from an
        // earlier request.
        ReactMarker.addDirectionalMarkerListener(track);
        MetaDiskCache metaDiskCache = reactInstance.getRuntime().metaDiskCache;
        if (metaDiskCache != null) {
            synchronized (metaDiskCache) {
                metaDiskCache.h = track;
            }
        }
        // Every call, hit or miss, ends by pushing all instances to the monitor.
        notifyAllInstances("getReactInstance");
        return reactInstance;
    }

    /**
     * Holds no state or methods; the constructor taking DefaultConstructorMarker ignores its
     * argument.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
