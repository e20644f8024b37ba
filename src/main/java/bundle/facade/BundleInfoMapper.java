/*
 * RxJava Function that turns one app.kxb3.BundleInfo into a kop BundleInfo through
 * KxbConversionsKt.toKop. KopBundleFacade.preloadWithPolicy uses its singleton to map the
 * REMOTE_ONLY network result.
 */
package bundle.facade;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kop.bundle.BundleInfo;


import io.reactivex.functions.Function;

public final class BundleInfoMapper<T, R> implements Function {

   public static final BundleInfoMapper INSTANCE = new BundleInfoMapper<>();

   @Override
   public Object apply(Object value) {
      app.kxb3.BundleInfo kxbBundleInfo = (app.kxb3.BundleInfo) value;
      Object patched = PatchProxy.applyOneRefs(kxbBundleInfo, this, BundleInfoMapper.class, "1");
      BundleInfo bundleInfo;
      // Any value other than PatchProxyResult.class is a patched result, and it is returned in
      // place of the conversion.
      if (patched != PatchProxyResult.class) {
         bundleInfo = (BundleInfo) patched;
      } else {
         bundleInfo = KxbConversionsKt.toKop(kxbBundleInfo);
      }
      return bundleInfo;
   }
}
