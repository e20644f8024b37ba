/*
 * Predicate over a BundleInfo: accept returns whether that bundle passes.
 */
package app.kxb;

import org.jetbrains.annotations.NotNull;

import app.kxb3.BundleInfo;

public interface DownloadFilter {
    boolean accept(@NotNull BundleInfo bundle);
}
