package app.kxb.listener;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.kxb3.BundleInfo;

/**
 * Told when an update replaces an installed bundle, and where the bundle directories are.
 */
public interface KxbUpdateListener {
    void merge(@Nullable BundleInfo oldInfo, @Nullable BundleInfo newInfo);

    void onDirsReady(@NotNull File mainBundleDir, @NotNull File subBundleDir);
}
