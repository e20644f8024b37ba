/*
 * Immutable carrier that pairs an update request with the response chosen for it. It also holds,
 * per platform, the bundles that have sub-bundles stored in the database. SuccessConsumer reads
 * the response through getResponse to persist it.
 */
package app.responsecache;

import com.kwai.kxb.PlatformType;

import app.bundle2.BundleEntity;
import kotlin.jvm.internal.Intrinsics;
import updateapi.BundleCallback;
import updateapi.BundleRequest;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class CacheUpdateEvent {
    @NotNull
    public final Map<PlatformType, List<BundleEntity>> bundlesWithSubInDb;
    @NotNull
    public final BundleRequest request;
    @NotNull
    public final BundleCallback response;

    public CacheUpdateEvent(@NotNull BundleRequest bundleRequest, @NotNull BundleCallback bundleCallback, @NotNull Map<PlatformType, ? extends List<BundleEntity>> bundlesHasSubInDb) {
        // Each argument is checked for null before any field is set, so a null throws
        // NullPointerException and no partial event is built.
        Intrinsics.checkNotNullParameter(bundleRequest, "request");
        Intrinsics.checkNotNullParameter(bundleCallback, "response");
        Intrinsics.checkNotNullParameter(bundlesHasSubInDb, "bundlesHasSubInDb");
        this.request = bundleRequest;
        this.response = bundleCallback;
        // The wildcard-typed map is cast to the field's exact type rather than copied, so the
        // event shares the caller's map.
        this.bundlesWithSubInDb = (Map<PlatformType, List<BundleEntity>>) (Map) bundlesHasSubInDb;
    }

    @NotNull
    public final BundleCallback getResponse() {
        return this.response;
    }
}
