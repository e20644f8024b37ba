/*
 * Declares an updater whose merge method takes two nullable BundleInfo values.
 */
package kop.bundle;

import org.jetbrains.annotations.Nullable;

public class BundleUpdater {
    public void merge(@Nullable BundleInfo bundleInfo, @Nullable BundleInfo bundleInfo2) {
        throw null;
    }
}
