/*
 * Consumer that releases the bound HyResourceCache whenever a PackageInfoEvent reaches it;
 * HyResourceCache subscribes it behind HyIdMatchPredicate, so only events for its own hyId arrive.
 */
package yoda.cache;

import io.reactivex.functions.Consumer;

import com.kwai.robust.PatchProxy;

import yoda.offline.PackageInfoEvent;

public final class HyEventConsumer<T> implements Consumer<PackageInfoEvent> {
  public final HyResourceCache cache;

  @Override
  public void accept(PackageInfoEvent packageInfoEvent) {
    if (!PatchProxy.applyVoidOneRefs(packageInfoEvent, this, HyEventConsumer.class, "1")) {
      this.cache.release();
    }
  }

  public HyEventConsumer(HyResourceCache hyResourceCache) {
    this.cache = hyResourceCache;
  }

}
