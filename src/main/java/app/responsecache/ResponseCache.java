/*
 * Process-wide holder of the last server update response, its timestamp and the file it is
 * persisted to. The loader, saver and remover runnables share these through static fields and all
 * lock on the singleton instance. findBundle returns the first usable cached bundle for a platform
 * and bundle id. It returns null when the debug switch disables the cache, no response is held, or
 * nothing matches.
 */
package app.responsecache;

import com.kwai.kxb.PlatformType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.kxb.Logger;
import app.kxb.LoggerService;
import app.kxb2.KxbPathHelper;
import app.debug.DebugSwitchHolder;
import kotlin.jvm.internal.Intrinsics;
import updateapi.BundleCallback;
import updateapi.BundleResult;
import updateapi.CachedBundle;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ResponseCache {
    public static final ResponseCache INSTANCE = new ResponseCache();
    /**
     * A file named kxb_response_cache under KxbPathHelper's root directory, resolved once when the
     * class is initialized.
     */
    public static final File cacheFile = new File(KxbPathHelper.INSTANCE.getRootDir(), "kxb_response_cache");
    /**
     * Volatile, so readers outside the lock see the latest assignment; the saver and loader assign
     * it while holding the ResponseCache monitor.
     */
    public static volatile BundleCallback cachedResponse;
    /**
     * Epoch milliseconds of the cached response: the file's modification time after loading, or
     * the current time after saving. It stays 0 until either runs.
     */
    public static long cachedTime;

    @Nullable
    public final CachedBundle findBundle(@NotNull PlatformType platformType, @NotNull String bundleId) {
        Object proxyResult = PatchProxy.applyTwoRefs(platformType, bundleId, this, ResponseCache.class, "7");
        if (proxyResult != PatchProxyResult.class) {
            return (CachedBundle) proxyResult;
        }
        Intrinsics.checkNotNullParameter(platformType, "platformType");
        Intrinsics.checkNotNullParameter(bundleId, "bundleId");
        if (!DebugSwitchHolder.holder.getDebugSwitch().isResponseCacheEnabled()) {
            Logger.DefaultImpls.error$default(LoggerService.getLogger(), "response cache is disabled by debug switch", null, 2, null);
            return null;
        }
        // The field is read once before locking, so the lookup works on that snapshot even if
        // another thread replaces the field meanwhile.
        BundleCallback response = cachedResponse;
        CachedBundle found = null;
        synchronized (this) {
            Object lockedResult = PatchProxy.applyThreeRefs(response, platformType, bundleId, this, ResponseCache.class, "8");
            if (lockedResult != PatchProxyResult.class) {
                found = (CachedBundle) lockedResult;
            } else if (response != null) {
                BundleResult result = response.getResult();
                if (result != null) {
                    Map<PlatformType, List<CachedBundle>> bundles = result.getBundles();
                    List<CachedBundle> list = bundles == null ? null : bundles.get(platformType);
                    if (list != null) {
                        for (CachedBundle cachedBundle : list) {
                            boolean usable = false;
                            if (Intrinsics.areEqual(cachedBundle.getBundleId(), bundleId)) {
                                Boolean bool = Boolean.TRUE;
                                // Only Boolean.TRUE excludes an entry, so a null deleted or
                                // invalid flag counts as not set.
                                if (!Intrinsics.areEqual(cachedBundle.getDeleted(), bool) && !Intrinsics.areEqual(cachedBundle.getInvalid(), bool)) {
                                    usable = true;
                                }
                            }
                            if (usable) {
                                // The first usable match in list order wins; later duplicates of
                                // the same id are ignored.
                                found = cachedBundle;
                                break;
                            }
                        }
                    }
                }
            }
        }
        return found;
    }
}
