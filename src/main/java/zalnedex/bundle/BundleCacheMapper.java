/*
 * Final step of the install chain: it ignores its input and yields the bundle whose id is the
 * info's bundleVersion. It takes that bundle from the memory cache when the cache agrees with the
 * local copy, and otherwise loads it local first through the bundle manager.
 */
package zalnedex.bundle;

import io.reactivex.functions.Function;

import com.kwai.kxb.LoadType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.jsbridge.BundleInfo;

import io.reactivex.Single;

public final class BundleCacheMapper implements Function {
    public final TkBundleService service;
    public final BundleInfo info;

    public BundleCacheMapper(TkBundleService tkBundleService, BundleInfo bundleInfo) {
        this.service = tkBundleService;
        this.info = bundleInfo;
    }

    @Override
    public final Object apply(Object obj) {
        TkBundleService service = this.service;
        String bundleId = this.info.bundleVersion;
        Object applyTwoRefs = PatchProxy.applyTwoRefs(bundleId, null, service, TkBundleService.class, "23");
        if (applyTwoRefs != PatchProxyResult.class) {
            return (Single) applyTwoRefs;
        }
        // memoryOnly is true and minVersion is -1. This returns non-null only for a cached entry
        // whose bundleType equals the local version code, or when there is no local copy and async
        // loading is switched off.
        BundleInfo cachedBundle = service.createBundle(bundleId, true, true, -1, null);
        if (cachedBundle != null) {
            cachedBundle.sourceType = "TKMEMORY";
            return Single.just(cachedBundle);
        }
        return TkBundleService.kxbManager().loadBundle(bundleId, LoadType.LOCAL_FIRST, null).map(TkBundleService::convertBundle).flatMap(new BundleLoadCallback(null)).onErrorResumeNext(new BundleErrorHandler(null));
    }
}
