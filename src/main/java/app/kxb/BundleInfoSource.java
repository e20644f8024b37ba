/*
 * Supplies, for a platform type, a list of bundle descriptions and a map of string keys to integer
 * minimum versions. Both results must be non-null.
 */
package app.kxb;

import com.kwai.kxb.PlatformType;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import app.kxbconfig.PlatformBundleInfo;

public interface BundleInfoSource {
    @NotNull
    List<PlatformBundleInfo> getBundleInfos(@NotNull PlatformType platformType);

    @NotNull
    Map<String, Integer> getMinBundleVersions(@NotNull PlatformType platformType);
}
