/*
 * Builds full-update requests from database bundle maps and filters those maps down to entities
 * with sub-bundles, using UpdateHelper for the shared conversions. The DB mappers call
 * buildResponse and filterNonEmptyBundles on the same input and pass both results to
 * requestUpdate. It also holds pendingSubject as static shared state, which UpdateAllCompletedTask
 * clears.
 */
package app.responsecache;

import com.kwai.kxb.PlatformType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.bundle2.BundleEntity;
import cleanup.CleanupFeature;
import app.debug.DebugSwitchHolder;
import kotlin.collections.MapsKt;
import io.reactivex.subjects.SingleSubject;
import updateapi.BundleList;
import updateapi.BundleRequest;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ResponseCacheHelper extends UpdateHelper {
    public static final ResponseCacheHelper INSTANCE = new ResponseCacheHelper();
    /**
     * Static and shared across threads; UpdateAllCompletedTask sets it back to null.
     */
    public static SingleSubject<CacheUpdateEvent> pendingSubject;

    /**
     * Keeps every platform key even when its filtered list ends up empty; for example {P: [a with
     * sub-bundles, b without]} becomes {P: [a]}.
     */
    public final Map<PlatformType, List<BundleEntity>> filterNonEmptyBundles(Map<PlatformType, ? extends List<BundleEntity>> map) {
        Object proxyResult = PatchProxy.applyOneRefs(map, this, ResponseCacheHelper.class, "3");
        if (proxyResult != PatchProxyResult.class) {
            return (Map) proxyResult;
        }
        // A LinkedHashMap keeps the input's platform order, and mapCapacity sizes it for the entry
        // count.
        Map linkedHashMap = new LinkedHashMap<>(MapsKt.mapCapacity(map.size()));
        for (Map.Entry<PlatformType, ? extends List<BundleEntity>> entry : map.entrySet()) {
            Object key = entry.getKey();
            Iterable value = entry.getValue();
            Collection withSubBundles = new ArrayList<>();
            for (Object element : value) {
                if (!((BundleEntity) element).getSubBundles().isEmpty()) {
                    withSubBundles.add(element);
                }
            }
            linkedHashMap.put(key, withSubBundles);
        }
        return linkedHashMap;
    }

    public final BundleRequest buildResponse(Map<PlatformType, ? extends List<BundleEntity>> map) {
        Object proxyResult = PatchProxy.applyOneRefs(map, this, ResponseCacheHelper.class, "4");
        if (proxyResult != PatchProxyResult.class) {
            return (BundleRequest) proxyResult;
        }
        Map linkedHashMap = new LinkedHashMap<>(MapsKt.mapCapacity(map.size()));
        for (Map.Entry entry : map.entrySet()) {
            // Each platform's list is wrapped with true, unlike the single-bundle request in
            // CachedBundleFetcher, which uses false.
            linkedHashMap.put(entry.getKey(), new BundleList(true, INSTANCE.buildUpdateBundles((List) entry.getValue())));
        }
        int updateFlag = boolToInt(true);
        boolean debugUpdate = DebugSwitchHolder.holder.getDebugSwitch().isDebugUpdate();
        Object cleanupResult;
        // The third argument is 1 when CleanupFeature reports cleanup enabled and 0 otherwise,
        // unless PatchProxy supplies a number.
        return new BundleRequest(linkedHashMap, updateFlag,
                (cleanupResult = PatchProxy.apply(this, ResponseCacheHelper.class, "5")) != PatchProxyResult.class ? ((Number) cleanupResult).intValue()
                : CleanupFeature.INSTANCE.isCleanupEnabled() ? 1 : 0, debugUpdate);
    }
}
