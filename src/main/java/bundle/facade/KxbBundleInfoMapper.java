/*
 * RxJava Function that converts one app.kxb3.BundleInfo into a kop BundleInfo through
 * KxbConversionsKt.toKop. KopBundleFacade.preloadResource maps its installed-bundle query result
 * with this singleton.
 */
package bundle.facade;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kop.bundle.BundleInfo;


import io.reactivex.functions.Function;

public final class KxbBundleInfoMapper<T, R> implements Function {

   public static final KxbBundleInfoMapper INSTANCE = new KxbBundleInfoMapper<>();

   @Override
   public Object apply(Object value) {
      app.kxb3.BundleInfo kxbBundleInfo = (app.kxb3.BundleInfo) value;
      Object patched = PatchProxy.applyOneRefs(kxbBundleInfo, this, KxbBundleInfoMapper.class, "1");
      BundleInfo bundleInfo;
      // A value other than PatchProxyResult.class is a patched result and replaces the conversion.
      if (patched != PatchProxyResult.class) {
         bundleInfo = (BundleInfo) patched;
      } else {
         bundleInfo = KxbConversionsKt.toKop(kxbBundleInfo);
      }
      return bundleInfo;
   }
}
