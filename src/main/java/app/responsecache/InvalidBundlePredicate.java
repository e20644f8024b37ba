/*
 * Predicate that matches a cached bundle against a list of invalid bundle infos. It returns true
 * when some entry has the same bundle id and the same version code, and it logs each match.
 * InvalidBundleRemover passes it to removeAll to prune the cached response.
 */
package app.responsecache;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.kxb3.BundleInfo;
import app.kxb.Logger;
import app.kxb.LoggerService;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import updateapi.CachedBundle;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class InvalidBundlePredicate extends Lambda implements Function1 {
    public final List $invalidBundles;

    public InvalidBundlePredicate(List invalidBundles) {
        // Arity 1 tells the Lambda base class this is a one-argument function.
        super(1);
        this.$invalidBundles = invalidBundles;
    }

    public final boolean invoke(@NotNull CachedBundle cachedBundle) {
        Object proxyResult = PatchProxy.applyOneRefs(cachedBundle, this, InvalidBundlePredicate.class, "1");
        if (proxyResult != PatchProxyResult.class) {
            return (Boolean) proxyResult;
        }
        Intrinsics.checkNotNullParameter(cachedBundle, "bundleInfo");
        List list = this.$invalidBundles;
        boolean matched = false;
        // An empty list returns false without scanning.
        if (!(list instanceof Collection) || !list.isEmpty()) {
            Iterator iterator = list.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                BundleInfo invalidBundle = (BundleInfo) iterator.next();
                // The id and the version must both match. An invalid entry for id a at version 3
                // leaves a cached a at version 4 in place.
                if (Intrinsics.areEqual(invalidBundle.getBundleId(), cachedBundle.getBundleId()) && invalidBundle.getVersionCode() == cachedBundle.getVersion()) {
                    matched = true;
                    break;
                }
            }
        }
        if (matched) {
            Logger.DefaultImpls.error$default(LoggerService.getLogger(), cachedBundle + " was removed from response cache.", null, 2, null);
        }
        return matched;
    }

    @Override
    public Object invoke(Object o) {
        return invoke((CachedBundle) o);
    }
}
