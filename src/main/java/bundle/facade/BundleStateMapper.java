package bundle.facade;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kop.bundle.SubBundleInfo;

import kxbmodel.KxbSubBundleInfo;

import io.reactivex.functions.Function;

/**
 * Converts the KxbSubBundleInfo produced by loadPreloadInfo into SubBundleInfo. PatchProxy may
 * supply the result instead.
 */
public final class BundleStateMapper<T, R> implements Function {

   public static final BundleStateMapper INSTANCE = new BundleStateMapper<>();

   @Override
   public Object apply(Object value) {
      KxbSubBundleInfo kxbSubBundleInfo = (KxbSubBundleInfo) value;
      Object patched = PatchProxy.applyOneRefs(kxbSubBundleInfo, this, BundleStateMapper.class, "1");
      SubBundleInfo subBundleInfo;
      if (patched != PatchProxyResult.class) {
         subBundleInfo = (SubBundleInfo) patched;
      } else {
         subBundleInfo = KxbConversionsKt.toKopSubBundleInfo(kxbSubBundleInfo);
      }
      return subBundleInfo;
   }
}
