/*
 * Declares a cache of BundleEntity objects grouped by a string key: bulk add, lookup of one key's
 * entries or its highest version, removal by single entry, by entry list or by whole key,
 * clearing, and emptiness checks.
 */
package app.bundle.cache;

import app.bundle2.BundleEntity;

import java.util.List;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata
public interface BundleCache {
    void addBundles(@NotNull List<BundleEntity> bundles);

    @Nullable
    BundleEntity removeBundle(@NotNull String id, @NotNull String bundleId);

    @Nullable
    BundleEntity getLatestBundle(@NotNull String bundleId);

    void clear();

    @NotNull
    List<BundleEntity> getBundles(@NotNull String bundleId);

    void removeBundlesByBundleId(@NotNull List<String> bundleIds);

    void removeBundles(@NotNull List<BundleEntity> bundles);

    @NotNull
    List<BundleEntity> getAllBundles();

    boolean isEmpty();
}
