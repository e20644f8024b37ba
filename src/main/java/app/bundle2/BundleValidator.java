/*
 * Static checks on BundleEntity. The first asks whether its install directory exists, is not empty
 * and passes the platform's configured filter; the second orders bundles by version code.
 */
package app.bundle2;

import com.kwai.kxb.PlatformType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kxbmanager.BundleFilter;
import kxbmanager.BundleManagerConfig;
import kxbmanager.BundleManagerConfigProvider;
import app.kxb3.BundleInfo;
import app.util5.MainThreadUtils;

public final class BundleValidator {

    public static final boolean isValid(@NotNull BundleEntity bundleEntity, @NotNull PlatformType platformType) {
        BundleFilter filter = null;
        Object proxyResult = PatchProxy.applyTwoRefs(bundleEntity, platformType, null, BundleValidator.class, "1");
        if (proxyResult != PatchProxyResult.class) {
            return (Boolean) proxyResult;
        }

        Intrinsics.checkNotNullParameter(bundleEntity, "$this$isValid");
        Intrinsics.checkNotNullParameter(platformType, "platformType");
        // Must be called on the main thread; this is asserted before any file access.
        MainThreadUtils.assertMainThread();
        CharSequence installDir = bundleEntity.getExtraInfo();
        // A null or empty path is invalid before the file system is touched.
        if (installDir == null || installDir.length() == 0) {
            return false;
        }
        File file = new File(bundleEntity.getExtraInfo());
        if (!file.exists()) {
            return false;
        }
        // listFiles returns null when the path is not a directory or cannot be read, so a plain
        // file and an empty directory both count as invalid.
        File[] files = file.listFiles();
        if (files != null && files.length != 0) {
            // With no config for the platform, or no filter in it, any bundle that gets this far
            // is valid.
            BundleManagerConfig config = BundleManagerConfigProvider.INSTANCE.getConfig(platformType);
            if (config != null) {
                filter = config.bundleFilter;
            }
            // The filter sees a BundleInfo built from this entity with "UNKNOWN" as the second
            // argument.
            BundleInfo info = BundleInfo.FACTORY.create(bundleEntity, "UNKNOWN");
            return filter == null || filter.accept(info);
        }
        return false;
    }

    public static final int compareByVersion(@NotNull BundleEntity bundleEntity, @Nullable BundleEntity other) {
        Object proxyResult = PatchProxy.applyTwoRefs(bundleEntity, other, null, BundleValidator.class, "2");
        if (proxyResult != PatchProxyResult.class) {
            return ((Number) proxyResult).intValue();
        }

        Intrinsics.checkNotNullParameter(bundleEntity, "$this$compare");
        // A null other compares as Integer.MIN_VALUE, so any bundle sorts at or above null:
        // version 0 against null is positive, and only version Integer.MIN_VALUE ties with it.
        return Intrinsics.compare(bundleEntity.getVersion(), other != null ? other.getVersion() : Integer.MIN_VALUE);
    }

}
