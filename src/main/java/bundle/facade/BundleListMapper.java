/*
 * RxJava Function that turns a List of app.kxb3.BundleInfo into a List of kop BundleInfo,
 * converting each element in order. KopBundleFacade.loadItems uses its singleton.
 */
package bundle.facade;

import kotlin.collections.CollectionsKt;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

import app.kxb3.BundleInfo;

import io.reactivex.functions.Function;

public final class BundleListMapper<T, R> implements Function {

   public static final BundleListMapper INSTANCE = new BundleListMapper<>();

   @Override
   public Object apply(Object value) {
      Iterable kxbBundleInfos = (List) value;
      Object patched = PatchProxy.applyOneRefs(kxbBundleInfos, this, BundleListMapper.class, "1");
      List bundleInfos;
      // A patched result replaces the whole list conversion.
      if (patched != PatchProxyResult.class) {
         bundleInfos = (List) patched;
      } else {
         // collectionSizeOrDefault returns the input's size because the input is a List, so the
         // ArrayList is presized to it; 10 is only the fallback for other iterables. An empty
         // input gives an empty list.
         ArrayList converted = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(kxbBundleInfos, 10));
         bundleInfos = converted;
         for (BundleInfo kxbBundleInfo : (Iterable<BundleInfo>) kxbBundleInfos) {
            converted.add(KxbConversionsKt.toKop(kxbBundleInfo));
         }
      }
      return bundleInfos;
   }
}
