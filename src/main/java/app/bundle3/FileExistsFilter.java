/*
 * Passes a BundleEntity only when the file fixed at construction exists. The entity is ignored, so
 * every item is judged by the same path, checked at the moment test runs.
 */
package app.bundle3;

import io.reactivex.functions.Predicate;

import app.bundle2.BundleEntity;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.File;

public final class FileExistsFilter<T> implements Predicate {
  public final File file;

  public FileExistsFilter(File file) {
    this.file = file;
  }

  @Override
  public boolean test(Object t) {
    BundleEntity it = (BundleEntity) t;
    Object r = PatchProxy.applyOneRefs(it, this, FileExistsFilter.class, "1");
    if (r != PatchProxyResult.class) return (Boolean) r;
    return file.exists();
  }
}
