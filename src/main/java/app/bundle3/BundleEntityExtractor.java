/*
 * Maps a BundleGroup to the first BundleEntity in its bundle list, using one shared, stateless
 * RxJava Function instance; SubBundleResolver uses it to turn an update result back into an
 * entity.
 */
package app.bundle3;

import io.reactivex.functions.Function;

import plugin.bundle.BundleGroup;
import app.bundle2.BundleEntity;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import kotlin.collections.CollectionsKt;

public final class BundleEntityExtractor<T, R> implements Function {
  public static final BundleEntityExtractor instance = new BundleEntityExtractor<>();

  @Override
  public Object apply(Object o) {
    BundleGroup bundleGroup = (BundleGroup) o;
    Object r = PatchProxy.applyOneRefs(bundleGroup, this, BundleEntityExtractor.class, "1");
    if (r != PatchProxyResult.class) return (BundleEntity) r;
    // CollectionsKt.first throws NoSuchElementException when the group has no bundles, which turns
    // into an error in the stream.
    return CollectionsKt.first(bundleGroup.getBundles());
  }
}
