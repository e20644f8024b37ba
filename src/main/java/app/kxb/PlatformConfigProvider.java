/*
 * BundleInfoSource with no data of its own. For any platform type it returns an empty bundle list
 * and an empty map of minimum versions, after a null check. Each method first offers the call to
 * PatchProxy, so a patch can return real lists or maps in their place.
 */
package app.kxb;

import kotlin.collections.CollectionsKt;

import app.kxbconfig.PlatformBundleInfo;

import com.kwai.kxb.PlatformType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.MapsKt;

public final class PlatformConfigProvider implements BundleInfoSource {

    @Override
    @NotNull
    public List<PlatformBundleInfo> getBundleInfos(@NotNull PlatformType platformType) {
        Object apply = PatchProxy.applyOneRefs(platformType, this, PlatformConfigProvider.class, "1");
        if (apply != PatchProxyResult.class) {
            return (List) apply;
        }
        Intrinsics.checkNotNullParameter(platformType, "platformType");
        // Kotlin's shared empty list is read-only, so a caller that wants to add entries must copy
        // it first.
        return CollectionsKt.emptyList();
    }

    @Override
    @NotNull
    public Map<String, Integer> getMinBundleVersions(@NotNull PlatformType platformType) {
        Object apply = PatchProxy.applyOneRefs(platformType, this, PlatformConfigProvider.class, "2");
        if (apply != PatchProxyResult.class) {
            return (Map) apply;
        }
        Intrinsics.checkNotNullParameter(platformType, "platformType");
        // The empty map is read-only as well.
        return MapsKt.emptyMap();
    }
}
