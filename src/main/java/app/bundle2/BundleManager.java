/*
 * Declares the bundle store that each platform's manager implements: saving bundles and their
 * dependencies, deleting them, looking them up by id or version, listing them and updating their
 * states. hasBundles is the only method with a body, and it is built on getAllBundles.
 */
package app.bundle2;

import app.kxb3.BundleInfo;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface BundleManager {
    void saveBundles(@NotNull BundleEntity mainBundle, @NotNull List<BundleIdentity> infoList);

    void addDependencies(@NotNull BundleEntity mainBundle, @NotNull Collection<BundleIdentity> dependencies);

    void setupAfterInitialized();

    void deleteBundles(@NotNull List<BundleEntity> bundleList);

    void removeBundleIds(@NotNull List<String> bundleIdList);

    @Nullable
    BundleEntity findBundle(@NotNull String mainId, int versionCode, boolean checkContent);

    @NotNull
    List<BundleEntity> getAllBundles();

    @NotNull
    List<BundleEntity> getBundlesById(@NotNull String mainId);

    @NotNull
    List<BundleEntity> getBundlesByMainId(@NotNull String mainId);

    @NotNull
    Map<String, BundleEntity> getBundleMap();

    @NotNull
    List<BundleEntity> getInstalledBundles();

    void insertBundles(@NotNull List<BundleEntity> bundleList);

    boolean isReady();

    /** True when the store holds any bundle. */
    default boolean hasBundles() {
        // This builds the full list through getAllBundles only to test it for emptiness, so it
        // costs as much as that call.
        return !getAllBundles().isEmpty();
    }

    void updateStates(@NotNull List<BundleInfo> bundleInfos);
}
