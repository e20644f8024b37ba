/*
 * Handles a list of database bundles from one platform. The list is wrapped as a single-entry map
 * keyed by the platform given at construction, then handed to ResponseCacheHelper. The helper
 * builds the update request and filters the entries that have sub-bundles.
 */
package app.responsecache;

import com.kwai.kxb.PlatformType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import app.rx.ThrowingFunction;
import io.reactivex.ObservableSource;

import java.util.List;
import java.util.Map;

public final class DbBundlesMapper<T, R> implements ThrowingFunction {
    public final PlatformType $platformType;

    public DbBundlesMapper(PlatformType platformType) {
        this.$platformType = platformType;
    }

    @Override
    public Object apply(Object o) {
        List bundlesInDb = (List) o;
        Object proxyResult = PatchProxy.applyOneRefs(bundlesInDb, this, DbBundlesMapper.class, "1");
        ObservableSource source;
        if (proxyResult != PatchProxyResult.class) {
            source = (ObservableSource) proxyResult;
        } else {
            Intrinsics.checkNotNullParameter(bundlesInDb, "bundlesInDb");
            // An empty list still yields a one-entry map, so buildResponse still adds an entry for
            // the platform.
            Map bundleMap = MapsKt.mapOf(TuplesKt.to(this.$platformType, bundlesInDb));
            ResponseCacheHelper responseCacheHelper = ResponseCacheHelper.INSTANCE;
            source = responseCacheHelper.requestUpdate(responseCacheHelper.buildResponse(bundleMap), responseCacheHelper.filterNonEmptyBundles(bundleMap)).toObservable();
        }
        return source;
    }
}
