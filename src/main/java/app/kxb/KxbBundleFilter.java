/*
 * DownloadFilter that accepts every bundle. After a null check on the argument it returns true, so
 * nothing is filtered out unless a patch returns a different Boolean.
 */
package app.kxb;

import app.kxb3.BundleInfo;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class KxbBundleFilter implements DownloadFilter {

    @Override
    public boolean accept(@NotNull BundleInfo kxbBundleInfo) {
        Object apply = PatchProxy.applyOneRefs(kxbBundleInfo, this, KxbBundleFilter.class, "1");
        if (apply != PatchProxyResult.class) {
            return (Boolean) apply;
        }
        Intrinsics.checkNotNullParameter(kxbBundleInfo, "kxbBundleInfo");
        return true;
    }
}
