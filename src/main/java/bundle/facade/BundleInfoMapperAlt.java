/*
 * RxJava Function that converts one app.kxb3.BundleInfo into a kop BundleInfo through
 * KxbConversionsKt.toKop. KopBundleFacade.preloadWithPolicy uses its singleton to map
 * loadBundleInternal results for every load mode except REMOTE_ONLY.
 */
package bundle.facade;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kop.bundle.BundleInfo;


import io.reactivex.functions.Function;

public final class BundleInfoMapperAlt<T, R> implements Function {

   public static final BundleInfoMapperAlt INSTANCE = new BundleInfoMapperAlt<>();

   @Override
   public Object apply(Object value) {
      app.kxb3.BundleInfo kxbBundleInfo = (app.kxb3.BundleInfo) value;
      Object patched = PatchProxy.applyOneRefs(kxbBundleInfo, this, BundleInfoMapperAlt.class, "1");
      BundleInfo bundleInfo;
      // A value other than PatchProxyResult.class comes from a patch and is used as it is.
      if (patched != PatchProxyResult.class) {
         bundleInfo = (BundleInfo) patched;
      } else {
         bundleInfo = KxbConversionsKt.toKop(kxbBundleInfo);
      }
      return bundleInfo;
   }
}
