/*
 * Callable that looks up all bundles with one id for one platform and returns the one with the
 * highest version, paired with Boolean.TRUE.
 */
package app.bundle2;

import com.kwai.kxb.PlatformType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Iterator;
import java.util.concurrent.Callable;

import kotlin.Pair;

public final class BundleLatestFinder<V> implements Callable {

    public final PlatformType platformType;
    public final String bundleId;

    public BundleLatestFinder(PlatformType platformType, String bundleId) {
        this.platformType = platformType;
        this.bundleId = bundleId;
    }

    @Override
    public Object call() {
        Object proxyResult = PatchProxy.apply(this, BundleLatestFinder.class, "1");
        Pair result;
        if (proxyResult != PatchProxyResult.class) {
            result = (Pair) proxyResult;
        } else {
            // The platform's manager supplies the candidates, and the iterator is walked once.
            Iterator<BundleEntity> it = BundleManagerProvider.INSTANCE.getManager(platformType).getBundlesById(bundleId).iterator();
            BundleEntity operationBundle = null;

            // 处理集合中的最大版本
            if (it.hasNext()) {
                // An empty result leaves the bundle null, so the returned pair is (null, TRUE).
                operationBundle = it.next();

                if (it.hasNext()) {
                    int maxVersion = operationBundle.getVersion();
                    do {
                        BundleEntity next = it.next();
                        int nextVersion = next.getVersion();
                        // The strict comparison keeps the first of equal versions: versions 3, 5,
                        // 5 select the first 5.
                        if (maxVersion < nextVersion) {
                            operationBundle = next;
                            maxVersion = nextVersion;
                        }
                    } while (it.hasNext());
                }
            }

            // The flag is TRUE whenever the lookup ran, even when no bundle was found.
            result = new Pair<>(operationBundle, Boolean.TRUE);
        }
        return result;
    }
}
