/*
 * Turns a pair whose first element is a possibly null bundle entity into an observable update
 * result for one platform and bundle id. A cached server response is preferred when it is fresh
 * and strictly newer than the local bundle. The code builds a single-bundle BundleRequest, then
 * asks ResponseCache whether the cached response has expired, using an interval per platform and
 * bundle id read from KxbConfig. It then compares the local version named in the request with the
 * cached version. When the cache wins it emits a CacheUpdateEvent and flags the task record;
 * otherwise it falls back to a real update through ResponseCacheDefaults.requestUpdate.
 */
package app.responsecache;

import com.kwai.kxb.PlatformType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.bundle2.BundleEntity;
import app.kxb.KxbConfig;
import app.kxb.Logger;
import app.kxb.LoggerService;
import app.kxb.PlatformLongMapTypeToken;
import app.kxb2.PatchTaskRecord;
import app.debug.DebugSwitchHolder;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import app.rx.ThrowingFunction;
import io.reactivex.ObservableSource;
import io.reactivex.Observable;
import updateapi.BundleCallback;
import updateapi.BundleList;
import updateapi.BundleRef;
import updateapi.BundleRequest;
import updateapi.BundleResult;
import updateapi.CachedBundle;

import java.lang.reflect.Type;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class CachedBundleFetcher<T, R> implements ThrowingFunction {
    public final PlatformType $platformType;
    public final String $bundleId;
    /**
     * Task record that UseResponseCacheConsumer flags when the cached response is used for this
     * bundle.
     */
    public final PatchTaskRecord config;

    public CachedBundleFetcher(PlatformType platformType, String str, PatchTaskRecord patchTaskRecord) {
        this.$platformType = platformType;
        this.$bundleId = str;
        this.config = patchTaskRecord;
    }

    /**
     * Only the pair's first element is read; the second is ignored. Each PatchProxy step below may
     * replace that step's result with its own.
     */
    @Override
    public Object apply(Object o) {
        Pair pair = (Pair) o;
        // Any result other than the PatchProxyResult.class sentinel replaces the whole computation
        // and is returned as the source.
        Object proxyResult = PatchProxy.applyOneRefs(pair, this, CachedBundleFetcher.class, "1");
        ObservableSource source;
        if (proxyResult != PatchProxyResult.class) {
            source = (ObservableSource) proxyResult;
        } else {
            Intrinsics.checkNotNullParameter(pair, "result");
            BundleEntity bundleEntity = (BundleEntity) pair.getFirst();
            UpdateHelper updateHelper = ResponseCacheDefaults.INSTANCE;
            PlatformType platformType = this.$platformType;
            String str = this.$bundleId;
            Objects.requireNonNull(updateHelper);
            Object requestResult = PatchProxy.applyThreeRefs(platformType, str, bundleEntity, updateHelper, ResponseCacheDefaults.class, "3");
            BundleRequest bundleRequest;
            if (requestResult != PatchProxyResult.class) {
                bundleRequest = (BundleRequest) requestResult;
            } else {
                // With no local entity, the request lists a BundleRef built from the bundle id
                // alone; otherwise buildUpdateBundles converts the entity.
                List updateBundles = bundleEntity == null
                        ? CollectionsKt.listOf(new BundleRef(str, null, null, null, 14, null))
                        : updateHelper.buildUpdateBundles(CollectionsKt.listOf(bundleEntity));
                Map bundleMap = MapsKt.mapOf(TuplesKt.to(platformType, new BundleList(false, updateBundles)));
                // The request covers just this platform. The debug-update flag is copied from the
                // current debug switch.
                bundleRequest = new BundleRequest(bundleMap, updateHelper.boolToInt(false), 0, DebugSwitchHolder.holder.getDebugSwitch().isDebugUpdate());
            }
            PlatformType requestPlatform = this.$platformType;
            String bundleId = this.$bundleId;
            Object responseResult = PatchProxy.applyThreeRefs(requestPlatform, bundleId, bundleRequest, updateHelper, ResponseCacheDefaults.class, "2");
            BundleCallback bundleCallback;
            if (responseResult != PatchProxyResult.class) {
                bundleCallback = (BundleCallback) responseResult;
            } else {
                ResponseCache responseCache = ResponseCache.INSTANCE;
                Objects.requireNonNull(responseCache);
                Object expiredResult = PatchProxy.applyTwoRefs(requestPlatform, bundleId, responseCache, ResponseCache.class, "9");
                boolean expired;
                if (expiredResult != PatchProxyResult.class) {
                    expired = (Boolean) expiredResult;
                } else {
                    Intrinsics.checkNotNullParameter(requestPlatform, "platformType");
                    Intrinsics.checkNotNullParameter(bundleId, "bundleId");
                    // A cachedTime of 0, its initial value, counts as expired; only the loader and
                    // saver set it.
                    if (ResponseCache.cachedTime != 0L) {
                        KxbConfig kxbConfig = KxbConfig.INSTANCE;
                        Objects.requireNonNull(kxbConfig);
                        Object intervalsResult = PatchProxy.apply(kxbConfig, KxbConfig.class, "14");
                        Map intervals;
                        if (intervalsResult != PatchProxyResult.class) {
                            intervals = (Map) intervalsResult;
                        } else {
                            // The config value is parsed as JSON into platform to (bundle id to
                            // milliseconds). It defaults to an empty map, which makes every bundle
                            // count as expired.
                            Type type = new PlatformLongMapTypeToken().getType();
                            Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<Map<P\u2026String, Long>>>() {}.type");
                            intervals = kxbConfig.getObject("kxb_response_cache_expire_interval_json", type, MapsKt.emptyMap());
                        }
                        // Expire intervals are configured per platform and bundle id
                        Map platformIntervals = (Map) intervals.get(requestPlatform);
                        // A missing platform entry or missing bundle entry counts as expired, just
                        // as a lapsed interval does.
                        if (platformIntervals != null) {
                            Long interval = (Long) platformIntervals.get(bundleId);
                            if (interval != null) {
                                long intervalMillis = interval;
                                // The cache is fresh only while now is before cachedTime plus the
                                // interval. For example, cachedTime 1,000,000 with interval 60,000
                                // stays fresh until 1,059,999 ms.
                                if (System.currentTimeMillis() < ResponseCache.cachedTime + intervalMillis) {
                                    expired = false;
                                } else {
                                    expired = true;
                                }
                            } else {
                                expired = true;
                            }
                        } else {
                            expired = true;
                        }
                    } else {
                        expired = true;
                    }
                }
                // A null callback here sends the flow to the real update request at the end.
                if (expired) {
                    Logger.DefaultImpls.error$default(LoggerService.getLogger(), "api response cache is expired", null, 2, null);
                    bundleCallback = null;
                } else {
                    // findBundle also returns null when the debug switch disables the cache or the
                    // only matching entry is deleted or invalid.
                    CachedBundle findBundle = responseCache.findBundle(requestPlatform, bundleId);
                    if (findBundle == null) {
                        Logger.DefaultImpls.error$default(LoggerService.getLogger(), bundleId + " is not in api response cache", null, 2, null);
                        bundleCallback = null;
                    } else {
                        // The local version comes from this request's own BundleRef for the bundle
                        // id, found by a linear scan. If no ref matches, the loop leaves next as
                        // null.
                        BundleList bundleList = (BundleList) bundleRequest.getBundleMap().get(requestPlatform);
                        Iterable bundleRefs;
                        BundleRef bundleRef;
                        if (bundleList != null && (bundleRefs = bundleList.getBundles()) != null) {
                            Iterator iterator = bundleRefs.iterator();
                            Object next;
                            do {
                                if (!iterator.hasNext()) {
                                    next = null;
                                    break;
                                }
                                next = iterator.next();
                            } while (!Intrinsics.areEqual(((BundleRef) next).getBundleId(), bundleId));
                            bundleRef = (BundleRef) next;
                        } else {
                            bundleRef = null;
                        }
                        Integer localVersion;
                        int intValue;
                        // A missing ref or missing local version counts as 0, so any cached
                        // version above 0 wins.
                        if (bundleRef != null && (localVersion = bundleRef.getLocalVersion()) != null) {
                            intValue = localVersion;
                        } else {
                            intValue = 0;
                        }
                        int intValue2 = findBundle.getVersion();
                        // The cache is used only when it is strictly newer. Local 3 with cached 4
                        // uses the cache; local 4 with cached 4 falls through to the network.
                        if (intValue < intValue2) {
                            Logger.DefaultImpls.error$default(LoggerService.getLogger(), "use cached update response", null, 2, null);
                            // The synthetic callback wraps only the found cached bundle under this
                            // platform.
                            bundleCallback = new BundleCallback(1, new BundleResult(MapsKt.mapOf(TuplesKt.to(requestPlatform, CollectionsKt.listOf(findBundle))), false, null, 6, null));
                        } else {
                            Logger.DefaultImpls.error$default(LoggerService.getLogger(), bundleId + ", local bundle is " + intValue + ", cache bundle is " + intValue2,
                                    null, 2, null);
                            bundleCallback = null;
                        }
                    }
                }
            }
            Collection subBundles;
            Map bundlesWithSub;
            // The entity is passed on only when its sub-bundle collection is non-empty; otherwise
            // an empty map is used.
            if (bundleEntity != null && (subBundles = bundleEntity.getSubBundles()) != null && !subBundles.isEmpty()) {
                bundlesWithSub = MapsKt.mapOf(TuplesKt.to(this.$platformType, CollectionsKt.listOf(bundleEntity)));
            } else {
                bundlesWithSub = MapsKt.emptyMap();
            }
            // On the cache path the event is emitted directly and the task record is flagged. On
            // the other path requestUpdate runs with the same request and sub-bundle map, and its
            // result is converted with toObservable.
            source = bundleCallback != null
                    ? Observable.just(new CacheUpdateEvent(bundleRequest, bundleCallback, bundlesWithSub)).doOnNext(new UseResponseCacheConsumer<>(this))
                    : ResponseCacheDefaults.INSTANCE.requestUpdate(bundleRequest, bundlesWithSub).toObservable();
        }
        return source;
    }
}
