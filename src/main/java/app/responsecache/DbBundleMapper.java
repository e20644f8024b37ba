/*
 * Turns a per-platform map of bundle entities read from the database into an update-request
 * observable. ResponseCacheHelper builds the request from the map and filters it to entities with
 * sub-bundles.
 */
package app.responsecache;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.Intrinsics;
import app.rx.ThrowingFunction;
import io.reactivex.ObservableSource;

import java.util.Map;

public final class DbBundleMapper<T, R> implements ThrowingFunction {
    /**
     * Holds no state, so one shared instance serves every call.
     */
    public static final DbBundleMapper INSTANCE = new DbBundleMapper<>();

    @Override
    public Object apply(Object o) {
        Map bundleMapInDb = (Map) o;
        Object proxyResult = PatchProxy.applyOneRefs(bundleMapInDb, this, DbBundleMapper.class, "1");
        ObservableSource source;
        if (proxyResult != PatchProxyResult.class) {
            source = (ObservableSource) proxyResult;
        } else {
            Intrinsics.checkNotNullParameter(bundleMapInDb, "bundleMapInDb");
            ResponseCacheHelper responseCacheHelper = ResponseCacheHelper.INSTANCE;
            // buildResponse uses every entity, while the map passed alongside it keeps only the
            // entities whose sub-bundle list is non-empty.
            source = responseCacheHelper.requestUpdate(responseCacheHelper.buildResponse(bundleMapInDb), responseCacheHelper.filterNonEmptyBundles(bundleMapInDb)).toObservable();
        }
        return source;
    }
}
