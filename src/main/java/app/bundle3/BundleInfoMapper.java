/*
 * Wraps each BundleEntity in a BundleDependency that carries the bundleName fixed at construction.
 */
package app.bundle3;

import io.reactivex.functions.Function;

import app.kxb3.BundleDependency;
import app.kxb3.BundleInfo;
import app.bundle2.BundleEntity;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public final class BundleInfoMapper<T, R> implements Function {
  public final String bundleName;

  public BundleInfoMapper(String bundleName) {
    this.bundleName = bundleName;
  }

  @Override
  public Object apply(Object o) {
    BundleEntity it = (BundleEntity) o;
    Object r = PatchProxy.applyOneRefs(it, this, BundleInfoMapper.class, "1");
    if (r != PatchProxyResult.class) return (BundleDependency) r;
    BundleInfo.BundleInfoFactory factory = BundleInfo.FACTORY;
    // Mask 2 on createDefault$default leaves the second argument at its default, so only the
    // entity is supplied.
    return new BundleDependency(BundleInfo.BundleInfoFactory.createDefault$default(factory, it, null, 2, null), this.bundleName);
  }
}
