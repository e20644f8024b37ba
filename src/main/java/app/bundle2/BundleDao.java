/*
 * Declares storage operations on bundle records: listing all or by id, looking up one bundle by id
 * with an int version argument, batch upserts and deletes, sub-bundle inserts, clearing, and
 * replacing main and sub-bundle rows in one call. Reads return BundleEntity values.
 */
package app.bundle2;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface BundleDao {

    @NotNull
    List<BundleEntity> getAll();

    @Nullable
    BundleEntity findBundle(@NotNull String bundleId, int fallbackVer);

    @Nullable
    BundleEntity findBundleFallback(@NotNull String bundleId, int fallbackVer);

    void upsertBundles(@NotNull List<MainBundleEntity> bundleEntities);

    void deleteByPrimaryKeys(@NotNull List<String> primaryKeys);

    void deleteByBundleIds(@NotNull List<String> bundleIds);

    @NotNull
    List<BundleEntity> queryByIds(@NotNull List<String> bundleIds);

    @NotNull
    List<BundleEntity> queryAllEntities();

    void insertSubBundles(@NotNull List<BundleIdentity> dependencies);

    void clear();

    void replaceBundles(@NotNull List<MainBundleEntity> bundles, @NotNull List<SubBundleEntity> subBundles);
}
