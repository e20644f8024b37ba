/*
 * Filter that passes a PackageInfoEvent only when the event's package hyId equals the hyId of the
 * bound HyResourceCache, so that entry releases itself only when its own package is updated.
 */
package yoda.cache;

import io.reactivex.functions.Predicate;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.Intrinsics;
import yoda.offline.PackageInfoEvent;

public final class HyIdMatchPredicate<T> implements Predicate<PackageInfoEvent> {
  public final HyResourceCache cache;

  @Override
  public boolean test(PackageInfoEvent packageInfoEvent) {
    Object result = PatchProxy.applyOneRefs(packageInfoEvent, this, HyIdMatchPredicate.class, "1");
    boolean matched;
    if (result != PatchProxyResult.class) {
      matched = (Boolean) result;
    } else {
      // Intrinsics.areEqual treats two nulls as equal and does not throw when the event's hyId is
      // null.
      matched = Intrinsics.areEqual(packageInfoEvent.packageInfo.hyId, this.cache.hyId);
    }
    return matched;
  }

  public HyIdMatchPredicate(HyResourceCache hyResourceCache) {
    this.cache = hyResourceCache;
  }
}
