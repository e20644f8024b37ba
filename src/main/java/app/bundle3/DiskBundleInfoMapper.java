/*
 * Turns a list of BundleEntity objects into BundleInfo objects tagged with the source "DISK",
 * keeping input order; one shared instance serves every caller.
 */
package app.bundle3;

import io.reactivex.functions.Function;

import app.kxb3.BundleInfo;
import app.bundle2.BundleEntity;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DiskBundleInfoMapper<T, R> implements Function {
  public static final DiskBundleInfoMapper instance = new DiskBundleInfoMapper<>();

  @Override
  public Object apply(Object o) {
    Iterable entities = (List) o;
    Object r = PatchProxy.applyOneRefs(entities, this, DiskBundleInfoMapper.class, "1");
    if (r != PatchProxyResult.class) return (List) r;
    // Capacity is the input's size when it is a Collection and 10 otherwise; an empty input list
    // gives an empty result list.
    ArrayList dest = new ArrayList(CollectionsKt.collectionSizeOrDefault(entities, 10));
    Iterator iterator = entities.iterator();
    while (iterator.hasNext()) {
      BundleEntity from = (BundleEntity) iterator.next();
      dest.add(BundleInfo.FACTORY.create(from, "DISK"));
    }
    return dest;
  }
}
