/*
 * Decides whether a bundle matches by requiring a resource.tex file inside a directory named by
 * the bundle's md5 value. When a config flag is on, that file must also have a positive size.
 */
package app.krn5;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.File;

import org.jetbrains.annotations.NotNull;

import app.common.util.NullChecks;

import kotlin.Lazy;

import app.kds.config.KrnConfig;

import kop.bundle.BundleFilter;
import kop.bundle.BundleInfo;

import storage.size.StorageSize;

public final class ResourceBundleChecker extends BundleFilter {
  @Override
  public boolean matches(@NotNull BundleInfo bundleInfo) {
    Object apply = PatchProxy.applyOneRefs(bundleInfo, this, ResourceBundleChecker.class, "1");
    if (apply != PatchProxyResult.class) {
      return (Boolean) apply;
    }
    NullChecks.checkNotNullParameter(bundleInfo, "bundleInfo");
    File filesDir = new File(bundleInfo.getMd5());
    File resourceFile = new File(filesDir, "resource.tex");
    // A missing path, or a directory named resource.tex, gives false.
    if (!resourceFile.isFile()) {
      return false;
    }
    Lazy lazyConfig = KrnConfig.krnConfigP1;
    // A patched value overrides the flag; otherwise the lazily loaded krnConfigP1 value is read.
    // When the flag is false, the file existing is enough.
    Object configApply = PatchProxy.apply(null, KrnConfig.class, "68");
    if (!(Boolean) (configApply == PatchProxyResult.class ? KrnConfig.krnConfigP1.getValue() : configApply)) {
      return true;
    }

    // With the flag on, a computed size of 0 fails the match; for example, an empty resource.tex
    // returns false.
    long surplusSize = StorageSize.computeFileSize(resourceFile);
    return surplusSize > 0L;
  }
}
