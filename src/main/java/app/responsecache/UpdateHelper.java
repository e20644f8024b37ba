/*
 * Builds and sends bundle update requests. buildUpdateBundles turns stored bundle records into one
 * BundleRef per bundle name. requestUpdate can log a BundleRequest as JSON, then sends it through
 * the update API and maps the reply into a CacheUpdateEvent through UpdateMapper. Each public
 * method first offers its arguments to PatchProxy, and if PatchProxy returns a value, that value
 * is used in place of the method's own result.
 */
package app.responsecache;

import app.bundle4.BundleApi;
import app.bundle2.BundleEntity;
import kotlin.collections.CollectionsKt;
import util.CollectionUtils;
import kotlin.collections.MapsKt;
import kotlin.Lazy;
import kotlin.TuplesKt;
import kotlin.Pair;
import app.kxb.KxbConfig;
import app.kxb.Logger;
import app.kxb.LoggerService;
import kxb.UpdateApiService;
import kotlin.ranges.RangesKt;

import com.google.gson.Gson;
import com.kwai.kxb.PlatformType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import io.reactivex.Single;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import updateapi.BundleRef;
import updateapi.BundleRequest;

public class UpdateHelper {
    @NotNull
    public final Single<CacheUpdateEvent> requestUpdate(@NotNull BundleRequest request, @NotNull Map<PlatformType, ? extends List<BundleEntity>> bundlesHasSub) {
        // If PatchProxy returns anything other than the PatchProxyResult.class sentinel, that
        // value is returned as the Single and the rest of the method is skipped.
        Object proxyResult = PatchProxy.applyTwoRefs(request, bundlesHasSub, this, UpdateHelper.class, "1");
        if (proxyResult != PatchProxyResult.class) {
            return (Single) proxyResult;
        }
        // logs the request when network request logging is enabled
        if (!PatchProxy.applyVoidOneRefs(request, this, UpdateHelper.class, "2")) {
            KxbConfig config = KxbConfig.INSTANCE;
            Object logNetRequest = PatchProxy.apply(config, KxbConfig.class, "5");
            // The switch comes from the proxy value when one is given and otherwise from the
            // config's lazy delegate; only when it is true is the whole request serialized with a
            // new Gson and logged.
            if ((Boolean) (logNetRequest == PatchProxyResult.class ? KxbConfig.logNetRequestDelegate.getValue() : logNetRequest)) {
                Logger.DefaultImpls.log(LoggerService.get(), "update request: " + new Gson().toJson(request), null, 2, null);
            }
        }
        Lazy instanceDelegate = UpdateApiService.instanceDelegate;
        Object api = PatchProxy.apply(null, UpdateApiService.class, "2");
        // The API object follows the same pattern, using the proxy value if present and otherwise
        // the lazy delegate; the reply is then mapped into a CacheUpdateEvent that carries the
        // original request and the sub-bundle map.
        Single adLoaderTask = ((BundleApi) (api == PatchProxyResult.class ? UpdateApiService.apiDelegate.getValue() : api)).update(request)
                .map(new UpdateMapper<>(request, bundlesHasSub));
        return adLoaderTask;
    }
    public final int boolToInt(boolean value) {
        return value ? 1 : 0;
    }
    @Nullable
    public final List<BundleRef> buildUpdateBundles(@NotNull List<BundleEntity> bundlesInDb) {
        // A non-sentinel proxy result replaces the computed list, even if it is null.
        Object proxyResult = PatchProxy.applyOneRefs(bundlesInDb, this, UpdateHelper.class, "3");
        if (proxyResult != PatchProxyResult.class) {
            return (List) proxyResult;
        }
        // The map is presized from the list length and never below 16; the sizing only avoids
        // rehashing and does not affect the result.
        int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionUtils.sizeOrDefault(bundlesInDb, 10)), 16);
        Map linkedHashMap = new LinkedHashMap<>(capacity);
        Iterator<BundleEntity> iterator = bundlesInDb.iterator();
        while (iterator.hasNext()) {
            BundleEntity bundle = iterator.next();
            // Each bundle becomes a BundleRef of its name, version and extra info; the third field
            // is 1 when the bundle has sub-bundles and null when its sub-bundle list is empty.
            Pair pair = TuplesKt.to(bundle.getName(), new BundleRef(bundle.getName(), Integer.valueOf(bundle.getVersion()), bundle.getSubBundles().isEmpty() ? null : Integer.valueOf(1), bundle.getExtraInfo()));
            // Entries are keyed by name, so a later bundle with the same name replaces the earlier
            // ref while keeping the first position; for example, [a v1, b v2, a v3] gives [a v3, b
            // v2].
            linkedHashMap.put(pair.getFirst(), pair.getSecond());
        }
        // Values are copied out through toMap and toList, which keeps the insertion order of the
        // linked map.
        List values = CollectionsKt.toList(MapsKt.toMap(linkedHashMap).values());
        // An empty input list gives null rather than an empty list, so callers must handle null.
        return !values.isEmpty() ? values : null;
    }
}
