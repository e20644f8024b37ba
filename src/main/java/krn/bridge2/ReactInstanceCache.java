/*
 * Keeps the React instances (BundleContext) of one JsFramework, creating, handing out and
 * releasing them. createInstance returns a cached READY or DIRTY instance with the same key or
 * builds a new one, attaches a ReactInstanceReadyListener and adds it to instances.
 * prepareInstance and createCoreInstance keep "core" instances topped up, starting with V8_LITE
 * and dropping lite ones once a V8 JIT core is ready. acquireInstance tries shareEngineInstance,
 * then findReadyInstance, and renames the winner. removeInstance and releaseUnusedInstances take
 * instances out of the list and destroy them at once, after a delay, or when the thread idles.
 * Most mutators lock on the cache, and nextGroupId is shared by every cache under the class lock.
 */
package krn.bridge2;

import io.reactivex.functions.Consumer;

import app.kds.config.KrnConfig;
import app.kds.config.SharedRuntimeBundleUtils;
import app.krn4.ConfigManager;
import app.krn4.KrnManager;

import kotlin.comparisons.ComparisonsKt;

import kop.bundle.BundleInfo;

import bundle.facade.KopBundleFacade;

import bundleutil.BundleManifestConverter;
import bundleutil.EngineNameResolver;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.CatalystInstance;
import com.facebook.react.bridge.JavaScriptExecutor;
import com.facebook.react.bridge.ReactContext;
import com.kuaishou.krn.instance.BaseJsExecutorType;
import com.kuaishou.krn.instance.JsFramework;
import com.kuaishou.krn.instance.KrnReactInstanceState;
import com.kuaishou.krn.model.LoadingStateTrack;
import com.kwai.async.AsyncExecutor;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import devhost.DevHostConfig;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import jsengine.JsExecutorPreparer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import krn.config.KrnConfigProvider;

import logging.KdsLog;

import kop.bundle.BundleManifest;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import reactinstance.BundleContext;
import reactinstance.BundleContextExt;
import reactinstance.EngineShareChecker;
import app.krn.instance.ExecutorConfig;
import reactinstance.InstanceLogger;

import util.FloatUtils;

import kotlin.collections.CollectionsKt;

public final class ReactInstanceCache {

    /**
     * Core instance count below which prepareInstance creates more; countCoreInstances is compared
     * against it.
     */
    public final int minReadyInstances;
    /**
     * Number of unused instances getExtraUnusedInstances leaves in place; only the surplus, oldest
     * first, is released.
     */
    public final int maxUnusedDirtyCount;
    /**
     * Static, so every cache shares it: the first addInstance on any cache turns it false, and
     * Companion.isFirstRun reads it.
     */
    public static boolean firstRun = true;

    public static final Companion companion = new Companion(null);

    public final JsFramework framework;

    /**
     * CopyOnWriteArrayList, so each loop over it walks a snapshot, and an instance removed
     * meanwhile does not break the iteration.
     */
    public final CopyOnWriteArrayList<BundleContext> instances;
    /**
     * Static counter for group ids across all caches. Ids start at 2, while findGroupId returns 0
     * when grouping is off, so the ids it hands out never equal that 0.
     */
    public static int nextGroupId = 2;
    /**
     * FIFO of the group ids this cache has handed out, capped at
     * KrnConfig.getMaxRuntimeGroupCount(). Once it is full, findGroupId recycles ids from its
     * head.
     */
    public final LinkedList<Integer> groupIdPool;

    public ReactInstanceCache(int minReadyInstances, int maxUnusedDirtyCount, @NotNull JsFramework framework) {
        this.minReadyInstances = minReadyInstances;
        this.maxUnusedDirtyCount = maxUnusedDirtyCount;
        this.framework = framework;
        this.instances = new CopyOnWriteArrayList<>();
        this.groupIdPool = new LinkedList<>();
    }

    @NotNull
    public final synchronized List<BundleContext> getInstances() {
        return this.instances;
    }

    /**
     * Counts instances whose id is "core" in any state, so loading or dirty core instances also
     * count toward minReadyInstances. The negative check throws if the int count ever wraps.
     */
    public final synchronized int countCoreInstances() {
        Object result = PatchProxy.apply(this, ReactInstanceCache.class, "6");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        int count = 0;
        if (!this.instances.isEmpty()) {
            for (BundleContext instance : this.instances) {
                if (Intrinsics.areEqual(instance.getInstanceId(), "core") && ++count < 0) {
                    CollectionsKt.throwCountOverflow();
                }
            }
        }
        return count;
    }

    /**
     * Gives each new instance a runtime group id. It returns 0 when no shared-runtime bundles are
     * configured, sharing is not enabled for all, or the max group count is 0. Below the cap a
     * fresh id comes from nextGroupId; at the cap the oldest id is recycled. With a cap of 2, the
     * first call gives 2 (pool [2]), the second 3 ([2,3]), and the third pops 2 and queues it
     * again ([3,2]).
     */
    public final int findGroupId(String sourceUrl) {
        Object result = PatchProxy.applyOneRefs(sourceUrl, this, ReactInstanceCache.class, "26");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        if (KrnConfig.getSharedRuntimeBundles().isEmpty() || !SharedRuntimeBundleUtils.isEnableAll() || KrnConfig.getMaxRuntimeGroupCount() == 0) {
            return 0;
        }
        int groupId;
        // The pool is guarded only by the caller's lock (createInstance holds this cache's
        // monitor); the class lock covers just the shared counter.
        if (this.groupIdPool.size() < KrnConfig.getMaxRuntimeGroupCount()) {
            synchronized (ReactInstanceCache.class) {
                groupId = nextGroupId;
                nextGroupId = groupId + 1;
            }
        } else {
            // Pool is full: reuse the oldest group id
            groupId = this.groupIdPool.pop().intValue();
        }
        // Queued again at the tail, so a recycled id becomes the newest and the next recycle takes
        // the next oldest.
        this.groupIdPool.offer(groupId);
        KdsLog.e("findGroupId " + sourceUrl + " " + groupId);
        return groupId;
    }

    @SuppressWarnings("unchecked")
    public final List<BundleContext> collectInactiveInstances(boolean removeUnused) {
        Object result = PatchProxy.applyBoolean(ReactInstanceCache.class, "19", this, removeUnused);
        if (result != PatchProxyResult.class) {
            return (List<BundleContext>) result;
        }
        List<BundleContext> inactiveCandidates = new ArrayList<>();
        for (BundleContext instance : this.instances) {
            // A result supplied here by PatchProxy replaces the state and catalyst test.
            Object inactiveResult = PatchProxy.applyOneRefs(instance, null, BundleContextExt.class, "3");
            boolean inactive;
            if (inactiveResult != PatchProxyResult.class) {
                inactive = (Boolean) inactiveResult;
            } else if (instance.getState().compareTo(KrnReactInstanceState.READY) >= 0) {
                // A ready instance without an active catalyst counts as inactive
                ReactContext context = instance.getReactInstanceManager().p();
                inactive = context == null || !context.hasActiveCatalystInstance();
            } else {
                inactive = false;
            }
            if (inactive || (removeUnused && BundleContextExt.isUnused(instance))) {
                inactiveCandidates.add(instance);
            }
        }
        return inactiveCandidates;
    }

    /**
     * Creates at most one V8_LITE and one V8_JIT core instance per call, no matter how far the
     * core count is below minReadyInstances, and nothing if the count already meets it. startTime,
     * when present, is passed down so the new instance's load is tracked from it.
     */
    public final synchronized void prepareInstance(@Nullable Long startTime) {
        if (PatchProxy.applyVoidOneRefs(startTime, this, ReactInstanceCache.class, "3")) {
            return;
        }
        log("try to prepare react instance");
        int readyCount = countCoreInstances();
        if (readyCount >= this.minReadyInstances) {
            log("ready instance's count is " + readyCount + ", not less than " + this.minReadyInstances);
            return;
        }
        ConfigManager manager = ConfigManager.INSTANCE;
        // Lite is used only while the lite engine is enabled and the full V8 library is not yet
        // ready; otherwise the V8_JIT instance below is built straight away.
        boolean useV8 = manager.getJsEngineConfig().getV8LiteConfig().isEnabled() && !manager.getJsEngineConfig().getV8Library().isReady();
        if (useV8) {
            log("v8Library is not Ready and start prepare V8_LITE");
            // Passing true makes this lite instance also call removeV8LiteInstances when it is
            // ready. That call removes nothing until a V8 or NEW_V8 core instance is ready.
            createCoreInstance(startTime, new ExecutorConfig(BaseJsExecutorType.Type.V8_LITE, false), true);
            Object blockResult = PatchProxy.apply(null, KrnConfig.class, "20");
            // krnConfigT2 decides whether V8_JIT waits for the V8 library. When true, the JIT
            // instance is created only from the success consumer below, after preparation.
            if ((Boolean) (blockResult == PatchProxyResult.class ? KrnConfig.krnConfigT2.getValue() : blockResult)) {
                log("needBlockBeforePrepareV8 is true and start prepare v8Library");
                try {
                    // The first consumer creates the V8_JIT core instance with the original
                    // startTime, entering createCoreInstance under this cache's lock at that later
                    // time; the second consumer only logs.
                    JsExecutorPreparer.INSTANCE.prepare(LoadingStateTrack.LoadType.PRE_BASIC_BUNDLE).A(new Consumer() {
                        @Override
                        public void accept(Object loaded) {
                            if (!PatchProxy.applyVoidOneRefs(loaded, this, getClass(), "1")) {
                                ReactInstanceCache.this.log("prepare v8Library end and start prepare V8_JIT");
                                ReactInstanceCache.this.createCoreInstance(startTime, new ExecutorConfig(BaseJsExecutorType.Type.V8_JIT, false), true);
                            }
                        }
                    }, new Consumer() {
                        @Override
                        public void accept(Object error) {
                            if (!PatchProxy.applyVoidOneRefs(error, this, getClass(), "1")) {
                                ReactInstanceCache.this.log("needBlockBeforePrepareV8 is true and prepare v8Library end");
                            }
                        }
                    });
                } catch (Throwable e) {
                    // A throw while starting preparation is only logged, so this call creates no
                    // V8_JIT instance.
                    log("needBlockBeforePrepareV8 is true and prepare v8Library failed");
                }
                // Skips the immediate V8_JIT creation below; that instance now comes only from the
                // consumer.
                return;
            }
        }
        log("v8Library is Ready and start prepare V8_JIT");
        // useV8 is true here when a lite instance was just created without blocking, so this JIT
        // instance's ready listener removes the lite ones.
        createCoreInstance(startTime, new ExecutorConfig(BaseJsExecutorType.Type.V8_JIT, false), useV8);
    }

    /**
     * Takes the instance out of instances first, so createInstance, shareEngineInstance and
     * findReadyInstance can no longer hand it out. It then releases the instance in one of three
     * ways. With idle release enabled and releaseV8LiteJit set, IdleReleaseTask destroys it at the
     * next idle after the KrnConfig delay. Otherwise, with delay release enabled, it is marked
     * pendingRelease and DelayedIdleReleaseTask destroys it after 3000 ms plus idle. Otherwise it
     * is destroyed at once.
     */
    public final synchronized void removeInstance(@NotNull BundleContext reactInstance, boolean releaseV8LiteJit) {
        if (PatchProxy.applyVoidObjectBoolean(ReactInstanceCache.class, "22", this, reactInstance, releaseV8LiteJit)) {
            return;
        }
        log("remove instance: " + reactInstance);
        // The toast is posted only when PatchProxy does not take over method "24" and the remove
        // toast is enabled in config.
        if (!PatchProxy.applyVoidOneRefs(reactInstance, this, ReactInstanceCache.class, "24") && KrnConfigProvider.get().enableRemoveToast()) {
            FloatUtils.post(new BundleToastRunnable(reactInstance));
        }

        this.instances.remove(reactInstance);
        if (KrnConfig.enableIdleRelease() && releaseV8LiteJit) {
            IdleReleaseTask releaseTask = new IdleReleaseTask(reactInstance);
            Object delayResult = PatchProxy.apply(null, KrnConfig.class, "24");
            FloatUtils.postDelayed(releaseTask, ((Number) (delayResult == PatchProxyResult.class ? KrnConfig.krnConfigO2.getValue() : delayResult)).longValue());
        } else if (KrnConfig.enableDelayRelease()) {
            // pendingRelease is the flag shareEngineInstance checks to refuse an instance.
            reactInstance.pendingRelease = true;
            FloatUtils.postDelayed(new DelayedIdleReleaseTask(reactInstance), 3000L);
        } else {
            BundleContextExt.destroy(reactInstance);
        }
    }

    /**
     * Bridge for the Kotlin default argument: bit 2 of mask resets releaseV8LiteJit to false, and
     * marker is ignored. Every caller in these files passes mask 2, so they always release with
     * releaseV8LiteJit false.
     */
    public static void removeInstance$default(ReactInstanceCache reactInstanceCache, BundleContext bundleContext, boolean releaseV8LiteJit, int mask, Object marker) {
        if ((mask & 2) != 0) {
            releaseV8LiteJit = false;
        }
        reactInstanceCache.removeInstance(bundleContext, releaseV8LiteJit);
    }

    @NotNull
    public final BundleContext createInstance(@NotNull String key, @NotNull String bundleName, @NotNull ExecutorConfig executorConfig, @Nullable LoadingStateTrack loadingStateTrack, boolean preloadReact, boolean reportLoadMonitor) {
        synchronized (this) {
            if (PatchProxy.isSupport(ReactInstanceCache.class)) {
                Object result = PatchProxy.apply(new Object[]{key, bundleName, executorConfig, loadingStateTrack, Boolean.valueOf(preloadReact), Boolean.valueOf(reportLoadMonitor)}, this, ReactInstanceCache.class, "2");
                if (result != PatchProxyResult.class) {
                    return (BundleContext) result;
                }
            }
            log("create a new react instance for: " + key);
            boolean isEnableReuseReactInstance = ConfigManager.isReusableBundle(bundleName, null) && (KrnConfigProvider.get().enableInstanceCache() || KrnManager.get().getReuseConfig().isEnabled());
            if (isEnableReuseReactInstance) {
                BundleContext cacheReactInstance = null;
                for (BundleContext bundleContext : this.instances) {
                    boolean matched = Intrinsics.areEqual(bundleContext.getInstanceId(), key) && (bundleContext.getState() == KrnReactInstanceState.READY || bundleContext.getState() == KrnReactInstanceState.DIRTY);
                    if (matched) {
                        cacheReactInstance = bundleContext;
                        break;
                    }
                }
                if (cacheReactInstance != null) {
                    log("find a cache react instance for: " + key);
                    return cacheReactInstance;
                }
            }
            BundleContext reactInstance = BundleContextExt.create(this.framework, key, bundleName, loadingStateTrack, preloadReact, executorConfig, findGroupId(key));
            // The ready listener is registered before the instance joins instances, so it is in
            // place before a cache lookup can return the instance.
            reactInstance.getReactInstanceManager().b(new ReactInstanceReadyListener(reactInstance, this, bundleName, reportLoadMonitor));
            // For reusable bundles with dev hosts enabled, the first configured dev host whose
            // bundle id equals bundleName supplies an "ip:port" string to the new instance's
            // manager.
            if (ConfigManager.isReusableBundle(bundleName, null) && KrnConfigProvider.get().enableDevHost()) {
                DevHostConfig hostInfo = null;
                for (DevHostConfig next : KrnConfigProvider.get().getDevHosts()) {
                    if (Intrinsics.areEqual(next.getBundleId(), bundleName)) {
                        hostInfo = next;
                        break;
                    }
                }
                if (hostInfo != null) {
                    reactInstance.getReactInstanceManager().q().q(hostInfo.hostIp + ":" + hostInfo.hostPort);
                }
            }
            // addInstance takes the same lock again (Java monitors are reentrant) and ignores an
            // instance already in the list.
            addInstance(reactInstance);
            return reactInstance;
        }
    }

    /**
     * Builds a "core" instance through createInstance, with key and bundle name both "core", no
     * React preload and no load monitor report. When reuse applies, an existing READY or DIRTY
     * core instance may be returned instead. A LoadingStateTrack of type PRE_BASIC_BUNDLE is
     * created only when startCreateTime is non-null. When useV8 is true, a listener on the
     * instance's context-ready event cleans up lite instances.
     */
    public final synchronized void createCoreInstance(@Nullable Long startCreateTime, ExecutorConfig executorConfig, boolean useV8) {
        if (PatchProxy.applyVoidObjectObjectBoolean(ReactInstanceCache.class, "4", this, startCreateTime, executorConfig, useV8)) {
            return;
        }
        LoadingStateTrack track = null;
        if (startCreateTime != null) {
            track = new LoadingStateTrack(LoadingStateTrack.LoadType.PRE_BASIC_BUNDLE);
            track.setStartTime(startCreateTime);
            track.setBundleId(this.framework.getBundleId());
        }
        final BundleContext instance = createInstance("core", "core", executorConfig, track, false, false);
        if (useV8) {
            // Once this instance's context is ready, the V8 lite core instances can be dropped
            instance.getReactInstanceManager().b(new ReactInstanceManager.i_2() {
                @Override
                public void b(@Nullable ReactContext reactContext) {
                    if (PatchProxy.applyVoidOneRefs(reactContext, this, getClass(), "1")) {
                        return;
                    }
                    instance.getReactInstanceManager().L(this);
                    Object preloadResult = PatchProxy.apply(null, KrnConfig.class, "54");
                    // With krnConfigT0 on, the V8 core instances are counted under the cache lock.
                    // If there are fewer than minReadyInstances, LibraryCleanupTask is posted to
                    // start an asynchronous preload.
                    if ((Boolean) (preloadResult == PatchProxyResult.class ? KrnConfig.krnConfigT0.getValue() : preloadResult)) {
                        ReactInstanceCache cache = ReactInstanceCache.this;
                        int v8CoreInstanceCount;
                        synchronized (cache) {
                            Object countResult = PatchProxy.apply(cache, ReactInstanceCache.class, "7");
                            if (countResult != PatchProxyResult.class) {
                                v8CoreInstanceCount = ((Number) countResult).intValue();
                            } else {
                                v8CoreInstanceCount = 0;
                                for (BundleContext context : cache.instances) {
                                    boolean isV8Core = false;
                                    if (Intrinsics.areEqual(context.getInstanceId(), "core")) {
                                        CatalystInstance catalystInstance = context.getCatalystInstance();
                                        JavaScriptExecutor jsExecutor;
                                        JavaScriptExecutor.Type type = null;
                                        if (catalystInstance != null && (jsExecutor = catalystInstance.getJsExecutor()) != null) {
                                            type = jsExecutor.getType();
                                        }
                                        // Only executor type V8 counts here; a NEW_V8 executor,
                                        // which removeV8LiteInstances treats as JIT, does not.
                                        isV8Core = type == JavaScriptExecutor.Type.V8;
                                    }
                                    if (isV8Core && ++v8CoreInstanceCount < 0) {
                                        CollectionsKt.throwCountOverflow();
                                    }
                                }
                            }
                        }
                        // Example: minReadyInstances 2 with one V8 core instance gives 1 < 2, so a
                        // preload is requested.
                        if (v8CoreInstanceCount < ReactInstanceCache.this.minReadyInstances) {
                            KdsLog.e("[perfOpt] tryAyncPreload-Async.execute by removeV8LiteInstance");
                            FloatUtils.post(LibraryCleanupTask.INSTANCE);
                        }
                    }
                    Object asyncResult = PatchProxy.apply(null, KrnConfig.class, "23");
                    // krnConfigE2 moves the lite removal onto AsyncExecutor; otherwise it runs on
                    // the thread delivering the ready callback. Either way it takes the cache
                    // lock.
                    if ((Boolean) (asyncResult == PatchProxyResult.class ? KrnConfig.krnConfigE2.getValue() : asyncResult)) {
                        AsyncExecutor.submit(new Runnable() {
                            @Override
                            public final void run() {
                                if (PatchProxy.applyVoid(this, getClass(), "1")) {
                                    return;
                                }
                                ReactInstanceCache.this.removeV8LiteInstances();
                            }
                        });
                    } else {
                        ReactInstanceCache.this.removeV8LiteInstances();
                    }
                }
            });
        }
        if (track != null) {
            // The track records whether lite mode was in play as 1 or 0 in loadInfo.useV8Lite.
            int useV8Flag = useV8 ? 1 : 0;
            if (!PatchProxy.applyVoidInt(LoadingStateTrack.class, "13", track, useV8Flag)) {
                track.loadInfo.useV8Lite = useV8Flag;
            }
        }
    }

    /**
     * Removes READY core instances that are not running a V8 or NEW_V8 executor, but only when at
     * least one READY core instance is. Instances with no catalyst or executor count as non-JIT
     * and are removed too. Example: ready cores lite A and V8 B remove A, while lite A alone
     * removes nothing.
     */
    public final synchronized void removeV8LiteInstances() {
        if (PatchProxy.applyVoid(this, ReactInstanceCache.class, "5")) {
            return;
        }
        log("try to remove V8_Lite");
        List<BundleContext> readyCoreList = new ArrayList<>();
        for (BundleContext it : this.instances) {
            if (Intrinsics.areEqual(it.getInstanceId(), "core") && it.getState() == KrnReactInstanceState.READY) {
                readyCoreList.add(it);
            }
        }
        List<BundleContext> v8JitList = new ArrayList<>(2);
        List<BundleContext> otherList = new ArrayList<>(2);
        for (BundleContext it2 : readyCoreList) {
            CatalystInstance catalystInstance = it2.getCatalystInstance();
            JavaScriptExecutor jsExecutor;
            JavaScriptExecutor.Type type = null;
            if (catalystInstance != null && (jsExecutor = catalystInstance.getJsExecutor()) != null) {
                type = jsExecutor.getType();
            }
            if (type != null) {
                switch (type) {
                    case V8:
                        v8JitList.add(it2);
                        continue;
                    case NEW_V8:
                        v8JitList.add(it2);
                        continue;
                    default:
                        break;
                }
            }
            // Reached for a null type and for every type other than V8 and NEW_V8, since those two
            // continue the loop.
            otherList.add(it2);
        }
        if (v8JitList.size() >= 1) {
            log("try to remove V8_Lite and v8_jit count >= 1");
            for (BundleContext it3 : otherList) {
                log("start removeV8Lite");
                // releaseV8LiteJit true sends these through the idle-release path when that is
                // enabled. removeInstance enters this lock again, and the loop walks otherList,
                // not instances.
                removeInstance(it3, true);
            }
        }
    }

    public final synchronized void addInstance(BundleContext reactInstance) {
        if (PatchProxy.applyVoidOneRefs(reactInstance, this, ReactInstanceCache.class, "21")) {
            return;
        }
        // The contains check keeps the same instance from being listed twice.
        if (!this.instances.contains(reactInstance)) {
            this.instances.add(reactInstance);
            log("add react instance to cache: " + reactInstance);
        }
        // firstRun flips on the first add from any cache and never returns to true.
        if (firstRun) {
            firstRun = false;
        }
    }

    /**
     * With all true, releases every inactive and every unused instance; with all false, it
     * releases the inactive ones plus only the unused surplus above maxUnusedDirtyCount. The
     * HashSet drops an instance found by both lists, so each is removed once. Removal always uses
     * releaseV8LiteJit false, so the idle-release path is never taken from here.
     */
    public final synchronized void releaseUnusedInstances(boolean all) {
        if (PatchProxy.applyVoidBoolean(ReactInstanceCache.class, "18", this, all)) {
            return;
        }
        HashSet<BundleContext> removedInstances = new HashSet<>();
        removedInstances.addAll(collectInactiveInstances(all));
        if (!all) {
            removedInstances.addAll(getExtraUnusedInstances());
        }
        Iterator<BundleContext> it = removedInstances.iterator();
        while (it.hasNext()) {
            BundleContext removeContext = it.next();
            removeInstance$default(this, removeContext, false, 2, null);
        }
    }

    @SuppressWarnings("unchecked")
    public final List<BundleContext> getExtraUnusedInstances() {
        Object result = PatchProxy.apply(this, ReactInstanceCache.class, "20");
        if (result != PatchProxyResult.class) {
            return (List<BundleContext>) result;
        }
        // An early exit: with no more instances than the limit, there cannot be more unused ones
        // than it either.
        if (this.instances.size() <= this.maxUnusedDirtyCount) {
            return CollectionsKt.emptyList();
        }
        List<BundleContext> unusedInstances = new ArrayList<>();
        for (BundleContext it : this.instances) {
            if (BundleContextExt.isUnused(it)) {
                unusedInstances.add(it);
            }
        }
        log("found " + unusedInstances.size() + " unused react instance. (maxUnusedDirtyInstanceCount=" + this.maxUnusedDirtyCount + ")");
        if (unusedInstances.size() <= this.maxUnusedDirtyCount) {
            return CollectionsKt.emptyList();
        }
        return CollectionsKt.take(CollectionsKt.sortedWith(unusedInstances, new ReactInstanceComparator<>()), unusedInstances.size() - this.maxUnusedDirtyCount);
    }

    @Nullable
    public final synchronized BundleContext acquireInstance(@NotNull app.krn.manager.Companion query) {
        Object result = PatchProxy.applyOneRefs(query, this, ReactInstanceCache.class, "8");
        if (result != PatchProxyResult.class) {
            return (BundleContext) result;
        }
        log("getCandidate: " + query);
        if (KrnConfigProvider.get().disableInstanceReuse()) {
            return null;
        }
        String engineId = EngineNameResolver.INSTANCE.resolve(query.getEngineType());
        BundleInfo bundleInfo = KopBundleFacade.INSTANCE.findItem(engineId, query.getBundleId());
        BundleManifest manifest = null;
        if (bundleInfo != null) {
            manifest = BundleManifestConverter.convert(bundleInfo);
        }
        BundleContext candidate = shareEngineInstance(query, manifest);
        if (candidate == null) {
            candidate = findReadyInstance(query, manifest);
        }
        if (candidate == null) {
            return null;
        }
        candidate.updateInstanceId(query.getInstanceId());
        candidate.setPreloaded(false);
        return candidate;
    }

    public final BundleContext shareEngineInstance(app.krn.manager.Companion query, BundleManifest currentManifest) {
        // Reuses an existing instance whose id equals the query's instance id, when
        // EngineShareChecker allows sharing. Among such instances not in ERROR state, it chooses
        // the maximum by VersionCodeSelector, with EngineIdSelector breaking ties; no candidates
        // gives null. An instance marked pendingRelease is refused.
        Object result = PatchProxy.applyTwoRefs(query, currentManifest, this, ReactInstanceCache.class, "9");
        if (result != PatchProxyResult.class) {
            return (BundleContext) result;
        }
        if (!EngineShareChecker.INSTANCE.canShare(query, currentManifest)) {
            return null;
        }
        log("try to share engine");
        String currentBundleId = query.getInstanceId();
        Object shareResult = PatchProxy.applyOneRefs(currentBundleId, this, ReactInstanceCache.class, "10");
        BundleContext instance;
        if (shareResult != PatchProxyResult.class) {
            instance = (BundleContext) shareResult;
        } else {
            List<BundleContext> candidates = new ArrayList<>();
            for (BundleContext it : this.instances) {
                if (Intrinsics.areEqual(it.getInstanceId(), currentBundleId) && it.getState() != KrnReactInstanceState.ERROR) {
                    candidates.add(it);
                }
            }
            instance = (BundleContext) CollectionsKt.maxWithOrNull(candidates, ComparisonsKt.compareBy(VersionCodeSelector.INSTANCE, EngineIdSelector.INSTANCE));
        }
        if (instance == null || instance.pendingRelease) {
            return null;
        }
        // With the bundle cache off, versions must match. A null current manifest passes;
        // otherwise the instance needs a bundle with the same versionCode. Example: current 120
        // against instance 118 logs the mismatch and returns null.
        if (!query.isBundleCacheEnabled()) {
            boolean versionMatched = true;
            Object versionResult = PatchProxy.applyTwoRefs(currentManifest, instance, this, ReactInstanceCache.class, "11");
            if (versionResult != PatchProxyResult.class) {
                versionMatched = (Boolean) versionResult;
            } else if (currentManifest != null) {
                int currentVersionCode = currentManifest.versionCode;
                BundleManifest instanceManifest = instance.getBundle();
                if (instanceManifest == null || currentVersionCode != instanceManifest.versionCode) {
                    versionMatched = false;
                }
            }
            if (!versionMatched) {
                BundleManifest instanceManifest = instance.getBundle();
                log("check bundle version failed, current:" + (currentManifest != null ? Integer.valueOf(currentManifest.versionCode) : null) + ", instance:" + (instanceManifest != null ? Integer.valueOf(instanceManifest.versionCode) : null));
                return null;
            }
        }
        log("found the share engine instance: " + instance);
        return instance;
    }

    public final BundleContext findReadyInstance(app.krn.manager.Companion query, BundleManifest currentManifest) {
        // Picks a preloaded instance for the query's bundle id if one passes every check.
        // Otherwise it picks the core instance furthest along in state, which may get a cached
        // manifest. The preloaded instance is renamed to the query's instance id here; a core
        // instance is renamed later by acquireInstance.
        Object result = PatchProxy.applyTwoRefs(query, currentManifest, this, ReactInstanceCache.class, "12");
        if (result != PatchProxyResult.class) {
            return (BundleContext) result;
        }
        Object preloadResult = PatchProxy.applyTwoRefs(query, currentManifest, this, ReactInstanceCache.class, "13");
        BundleManifest latestManifest = null;
        BundleContext preloadedReactInstance;
        if (preloadResult != PatchProxyResult.class) {
            preloadedReactInstance = (BundleContext) preloadResult;
        } else if (KrnConfig.enablePreload()) {
            preloadedReactInstance = null;
            for (BundleContext reactInstanceContext : this.instances) {
                // Only the first preloaded match is examined; a later matching instance is not
                // tried if this one fails the checks.
                if (reactInstanceContext.isPreloaded() && Intrinsics.areEqual(reactInstanceContext.getInstanceId(), query.getBundleId())) {
                    preloadedReactInstance = reactInstanceContext;
                    break;
                }
            }
            if ((preloadedReactInstance != null ? preloadedReactInstance.getBundle() : null) == null) {
                log("preload bundle is null");
                preloadedReactInstance = null;
            } else {
                BundleManifest preloadBundle = preloadedReactInstance.getBundle();
                // The preload bundle must reach query.minBundleVersion and equal the current
                // manifest's versionCode; a null current manifest rejects it. Example: min 100,
                // preload 105 and current 105 pass; current 106 fails.
                Object minVersionResult = PatchProxy.applyTwoRefs(query, preloadBundle, this, ReactInstanceCache.class, "15");
                if (minVersionResult != PatchProxyResult.class ? !((Boolean) minVersionResult)
                        : (preloadBundle == null || preloadBundle.versionCode < query.minBundleVersion)) {
                    log("check min bundle version failed, " + preloadBundle);
                    preloadedReactInstance = null;
                } else {
                    int preloadVersionCode = preloadBundle.versionCode;
                    if (currentManifest == null || preloadVersionCode != currentManifest.versionCode) {
                        log("versionCode is different, preload:" + preloadBundle.versionCode + ", current:" + currentManifest);
                        preloadedReactInstance = null;
                    }
                }
            }
        } else {
            log("preload is disabled");
            preloadedReactInstance = null;
        }
        if (preloadedReactInstance != null) {
            // The id changes only once the instance has passed the checks above.
            preloadedReactInstance.updateInstanceId(query.getInstanceId());
            log("found the preloaded react instance: " + query.getInstanceId() + ", " + preloadedReactInstance);
            return preloadedReactInstance;
        }
        Object readyResult = PatchProxy.apply(this, ReactInstanceCache.class, "14");
        BundleContext reactInstance;
        if (readyResult != PatchProxyResult.class) {
            reactInstance = (BundleContext) readyResult;
        } else {
            List<BundleContext> coreInstances = new ArrayList<>();
            for (BundleContext it : this.instances) {
                if (Intrinsics.areEqual(it.getInstanceId(), "core")) {
                    coreInstances.add(it);
                }
            }
            // Pick the core instance with the most advanced state
            Iterator<BundleContext> iterator = coreInstances.iterator();
            // Ties keep the earliest instance, because only a strictly later state replaces it.
            // Any state can be chosen, not just READY, and no core instance means null.
            BundleContext maxStateInstance;
            if (!iterator.hasNext()) {
                maxStateInstance = null;
            } else {
                maxStateInstance = iterator.next();
                if (iterator.hasNext()) {
                    KrnReactInstanceState maxOf = maxStateInstance.getState();
                    do {
                        BundleContext bundleContext2 = iterator.next();
                        KrnReactInstanceState state = bundleContext2.getState();
                        if (maxOf.compareTo(state) < 0) {
                            maxStateInstance = bundleContext2;
                            maxOf = state;
                        }
                    } while (iterator.hasNext());
                }
            }
            reactInstance = maxStateInstance;
        }
        if (reactInstance == null) {
            return null;
        }
        log("found the ready react instance: " + reactInstance);
        String currentBundleId = query.getInstanceId();
        boolean bundleCacheEnabled = query.isBundleCacheEnabled();
        // With the bundle cache on, the first instance whose id equals the query's instance id and
        // that has a bundle lends its manifest to the chosen core instance. With the cache off, or
        // with no such instance, the core instance keeps its own bundle.
        Object cacheResult = PatchProxy.applyObjectBoolean(ReactInstanceCache.class, "16", this, currentBundleId, bundleCacheEnabled);
        if (cacheResult != PatchProxyResult.class) {
            latestManifest = (BundleManifest) cacheResult;
        } else if (!bundleCacheEnabled) {
            log("bundle cache is disabled");
        } else {
            Object stackResult = PatchProxy.applyOneRefs(currentBundleId, this, ReactInstanceCache.class, "17");
            BundleContext cacheInstance;
            if (stackResult == PatchProxyResult.class) {
                cacheInstance = null;
                for (BundleContext context : this.instances) {
                    if (Intrinsics.areEqual(context.getInstanceId(), currentBundleId) && context.getBundle() != null) {
                        cacheInstance = context;
                        break;
                    }
                }
            } else {
                cacheInstance = (BundleContext) stackResult;
            }
            if (cacheInstance == null) {
                log("did not found instance in stack");
            } else {
                log("found bundle cache: " + cacheInstance.getBundle());
                latestManifest = cacheInstance.getBundle();
            }
        }
        if (latestManifest != null) {
            reactInstance.setBundle(latestManifest);
        }
        return reactInstance;
    }

    /**
     * Tags every message with this cache's framework through InstanceLogger.
     */
    public final void log(String msg) {
        if (PatchProxy.applyVoidOneRefs(msg, this, ReactInstanceCache.class, "23")) {
            return;
        }
        InstanceLogger.INSTANCE.log(this.framework, msg);
    }

    /**
     * Holder whose isFirstRun reads the shared static firstRun flag.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final boolean isFirstRun() {
            return ReactInstanceCache.firstRun;
        }
    }
}
