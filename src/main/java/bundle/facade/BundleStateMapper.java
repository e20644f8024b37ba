/*
 * RxJava Function that converts a BundleDependency into a kop SubBundleCache through
 * KxbConversionsKt.toKopSubBundleInfo. KopBundleFacade.loadPreloadInfo applies it as the last step
 * of its chain.
 */
package bundle.facade;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kop.bundle.SubBundleCache;

import app.kxb3.BundleDependency;

import io.reactivex.functions.Function;

public final class BundleStateMapper<T, R> implements Function {

   public static final BundleStateMapper INSTANCE = new BundleStateMapper<>();

   @Override
   public Object apply(Object value) {
      BundleDependency kxbSubBundleInfo = (BundleDependency) value;
      Object patched = PatchProxy.applyOneRefs(kxbSubBundleInfo, this, BundleStateMapper.class, "1");
      SubBundleCache subBundleInfo;
      // Any value other than PatchProxyResult.class is a patched result, and it is used instead of
      // the conversion.
      if (patched != PatchProxyResult.class) {
         subBundleInfo = (SubBundleCache) patched;
      } else {
         subBundleInfo = KxbConversionsKt.toKopSubBundleInfo(kxbSubBundleInfo);
      }
      return subBundleInfo;
   }
}
